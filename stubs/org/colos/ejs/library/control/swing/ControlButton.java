/*
 * Stands in for the EJS library class of this name: a button that runs its action.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.ImageIcon;
import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.tools.ResourceLoader;

public class ControlButton extends ControlElement {
  private final JButton button = new JButton();

  public ControlButton() {
    button.addActionListener(event -> userChange(null, "action"));
  }

  @Override
  public Object getObject() {
    return button;
  }

  @Override
  protected void propertyChanged(String property, Object value) {
    if ("image".equals(property)) button.setIcon(new ImageIcon(ResourceLoader.getResource((String) value)));
    else super.propertyChanged(property, value);
  }
}
