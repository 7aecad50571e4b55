/*
 * Stands in for the EJS library class of this name: a text label.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JLabel;

import org.colos.ejs.library.control.ControlElement;

public class ControlLabel extends ControlElement {
  private final JLabel label = new JLabel();

  @Override
  public Object getObject() {
    return label;
  }

  @Override
  protected void propertyChanged(String property, Object value) {
    if ("text".equals(property)) label.setText((String) value);
    else super.propertyChanged(property, value);
  }
}
