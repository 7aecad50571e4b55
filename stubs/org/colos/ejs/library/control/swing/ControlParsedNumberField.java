/*
 * Stands in for the EJS library class of this name: a text field for a number. Enter writes the
 * number to the variable; text that is no number is not taken, and the field turns pink.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Color;
import java.text.DecimalFormat;

import javax.swing.JTextField;

import org.colos.ejs.library.control.ControlElement;

public class ControlParsedNumberField extends ControlElement {
  private static final Color REJECTED = Color.PINK;
  private final JTextField field = new JTextField();
  private final Color background = field.getBackground();
  private DecimalFormat format = new DecimalFormat();

  public ControlParsedNumberField() {
    field.addActionListener(event -> {
      Double number = null;
      try {
        number = Double.valueOf(field.getText().trim());
      } catch (NumberFormatException exc) {
        field.setBackground(REJECTED);
      }
      if (number != null) userChange(number, "action");
    });
  }

  @Override
  public Object getObject() {
    return field;
  }

  @Override
  protected void propertyChanged(String property, Object value) {
    if ("format".equals(property)) format = new DecimalFormat((String) value);
    else if (!"variable".equals(property)) {
      super.propertyChanged(property, value);
      return;
    }
    Object number = getProperty("variable");
    field.setText(number == null ? "" : format.format(number));
    field.setBackground(background);
  }
}
