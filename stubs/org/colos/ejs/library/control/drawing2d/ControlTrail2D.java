/*
 * Stands in for the EJS library class of this name: a trail that adds the points of its inputX
 * and inputY arrays at each update.
 */
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.ElementTrail;

public class ControlTrail2D extends ControlElement {
  private final ElementTrail trail = new ElementTrail();

  @Override
  public Object getObject() {
    return trail;
  }

  @Override
  protected void propertyChanged(String property, Object value) {
    switch (property) {
      case "visible": trail.visible = toBoolean(value); break;
      case "measured": trail.measured = toBoolean(value); break;
      case "norepeat": trail.norepeat = toBoolean(value); break;
      case "connected": trail.connected = toBoolean(value); break;
      case "lineColor": trail.color = toColor(value); break;
      default: // inputX and inputY are read at each update
    }
  }

  @Override
  protected void refresh() {
    super.refresh();
    double[] x = (double[]) getProperty("inputX"), y = (double[]) getProperty("inputY");
    for (int i = 0; x != null && y != null && i < Math.min(x.length, y.length); i++) trail.addPoint(x[i], y[i]);
  }
}
