/*
 * Stands in for the EJS library class of this name: a drawing panel that holds drawables, shows
 * its xyExpression in its xyFormat, and runs its press and drag actions.
 */
package org.colos.ejs.library.control.swing;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.DecimalFormat;

import javax.swing.SwingUtilities;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class ControlDrawingPanel extends ControlElement {
  private final DrawingPanel2D panel = new DrawingPanel2D();

  public ControlDrawingPanel() {
    MouseAdapter mouse = new MouseAdapter() {
      @Override
      public void mousePressed(MouseEvent event) {
        if (SwingUtilities.isLeftMouseButton(event)) userChange(null, "pressaction");
      }

      @Override
      public void mouseDragged(MouseEvent event) {
        if (SwingUtilities.isLeftMouseButton(event)) userChange(null, "dragaction");
      }
    };
    panel.addMouseListener(mouse);
    panel.addMouseMotionListener(mouse);
  }

  @Override
  public Object getObject() {
    return panel;
  }

  @Override
  protected void addChild(ControlElement child) {
    panel.addDrawable((DrawingPanel2D.Drawable) child.getObject());
  }

  @Override
  protected void propertyChanged(String property, Object value) {
    switch (property) {
      case "minimumX": panel.minimumX = toDouble(value); break;
      case "maximumX": panel.maximumX = toDouble(value); break;
      case "autoscaleX": panel.autoscaleX = toBoolean(value); break;
      case "autoscaleY": panel.autoscaleY = toBoolean(value); break;
      default: // the readout shows xyExpression in xyFormat; no y coordinate, as yFormat is null
        Object format = getProperty("xyFormat"), reading = getProperty("xyExpression");
        boolean shown = toBoolean(getProperty("showCoordinates")) && format != null && reading != null;
        panel.readout = shown ? new DecimalFormat((String) format).format(reading) : null;
    }
    panel.repaint();
  }
}
