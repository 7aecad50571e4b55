/*
 * Stands in for the EJS library class of this name: a check box bound to a boolean variable.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JCheckBox;

import org.colos.ejs.library.control.ControlElement;

public class ControlCheckBox extends ControlElement {
  private final JCheckBox box = new JCheckBox();

  public ControlCheckBox() {
    box.addActionListener(event -> userChange(box.isSelected(), "action"));
  }

  @Override
  public Object getObject() {
    return box;
  }

  @Override
  protected void propertyChanged(String property, Object value) {
    if ("text".equals(property)) box.setText((String) value);
    else if ("variable".equals(property)) box.setSelected(toBoolean(value));
    else super.propertyChanged(property, value);
  }
}
