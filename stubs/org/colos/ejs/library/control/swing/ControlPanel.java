/*
 * Stands in for the EJS library class of this name: a panel that holds other elements.
 */
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.border.EtchedBorder;

import org.colos.ejs.library.control.ControlElement;

public class ControlPanel extends ControlElement {
  private final JPanel panel = new JPanel(new BorderLayout());

  @Override
  public Object getObject() {
    return panel;
  }

  @Override
  protected void propertyChanged(String property, Object value) {
    if ("layout".equals(property)) panel.setLayout(toLayout(value));
    // LOWERED_ETCHED is the one border type used
    else if ("borderType".equals(property)) panel.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
    else super.propertyChanged(property, value);
  }
}
