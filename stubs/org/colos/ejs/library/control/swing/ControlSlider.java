/*
 * Stands in for the EJS library class of this name: a slider over minimum..maximum, bound to a
 * variable, whole numbers when that variable is an int, and titled from its format.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Font;
import java.text.DecimalFormat;

import javax.swing.BorderFactory;
import javax.swing.JSlider;
import javax.swing.border.TitledBorder;

import org.colos.ejs.library.control.ControlElement;

public class ControlSlider extends ControlElement {
  private static final int STEPS = 1000;
  private static final Font TITLE_FONT = new Font(Font.DIALOG, Font.PLAIN, 10);
  private final JSlider slider = new JSlider(0, STEPS);
  private double minimum = 0, maximum = 1, value;
  private boolean whole, pushing;
  private DecimalFormat format;
  private TitledBorder title;

  /** Each change that a person makes runs the dragaction. */
  public ControlSlider() {
    slider.addChangeListener(event -> {
      if (pushing) return;
      double chosen = minimum + (maximum - minimum) * slider.getValue() / STEPS;
      userChange(whole ? (Object) (int) Math.round(chosen) : (Object) chosen, "dragaction");
    });
  }

  @Override
  public Object getObject() {
    return slider;
  }

  @Override
  protected void propertyChanged(String property, Object given) {
    switch (property) {
      case "variable": whole = given instanceof Integer; // and show it as the value
      case "value": value = toDouble(given); break;
      case "minimum": minimum = toDouble(given); break;
      case "maximum": maximum = toDouble(given); break;
      case "orientation": slider.setOrientation("VERTICAL".equals(given) ? JSlider.VERTICAL : JSlider.HORIZONTAL); break;
      case "format":
        format = new DecimalFormat(((String) given).replace("$\\mu$", "\u03bc"));
        if (title == null) slider.setBorder(title = BorderFactory.createTitledBorder(null, "", TitledBorder.LEADING, TitledBorder.TOP, TITLE_FONT));
        break;
      default: super.propertyChanged(property, given); return;
    }
    pushing = true;
    slider.setValue((int) Math.round((value - minimum) / (maximum - minimum) * STEPS));
    pushing = false;
    if (title == null) return;
    title.setTitle(format.format(value));
    slider.repaint();
  }
}
