/*
 * Stands in for the OSP library class of this name: a panel that draws its drawables in world
 * coordinates and knows the world x under the mouse.
 */
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.MouseEvent;
import java.awt.geom.AffineTransform;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

public class DrawingPanel2D extends JPanel {
  /** What the panel draws; a measured one gives its extent {xmin, xmax, ymin, ymax}, others null. */
  public interface Drawable {
    void draw(DrawingPanel2D panel, Graphics2D g);

    double[] getExtent();
  }

  public double minimumX = Double.POSITIVE_INFINITY, maximumX = Double.NEGATIVE_INFINITY;
  public boolean autoscaleX, autoscaleY;
  /** The text shown at the bottom left, or null. */
  public String readout;
  private final List<Drawable> drawables = new ArrayList<Drawable>();
  private double mouseX;

  public void addDrawable(Drawable drawable) {
    drawables.add(drawable);
  }

  public double getMouseX() {
    return mouseX;
  }

  /**
   * The world range {xmin, xmax, ymin, ymax}: the minimum and maximum given for x, widened on an
   * autoscaled axis to hold every measured drawable.
   */
  private double[] range() {
    double[] range = {minimumX, maximumX, Double.POSITIVE_INFINITY, Double.NEGATIVE_INFINITY};
    for (Drawable drawable : drawables) {
      double[] extent = drawable.getExtent();
      for (int i = 0; extent != null && i < 4; i++) {
        if (i < 2 ? !autoscaleX : !autoscaleY) continue;
        range[i] = i % 2 == 0 ? Math.min(range[i], extent[i]) : Math.max(range[i], extent[i]);
      }
    }
    return range;
  }

  /** From world coordinates to the panel's pixels. */
  public AffineTransform toPixels() {
    double[] range = range();
    AffineTransform transform = AffineTransform.getScaleInstance(getWidth() / (range[1] - range[0]), getHeight() / (range[2] - range[3]));
    transform.translate(-range[0], -range[3]);
    return transform;
  }

  @Override
  protected void processMouseEvent(MouseEvent event) {
    track(event);
    super.processMouseEvent(event);
  }

  @Override
  protected void processMouseMotionEvent(MouseEvent event) {
    track(event);
    super.processMouseMotionEvent(event);
  }

  private void track(MouseEvent event) {
    double[] range = range();
    mouseX = range[0] + event.getX() * (range[1] - range[0]) / getWidth();
  }

  @Override
  protected void paintComponent(Graphics graphics) {
    super.paintComponent(graphics);
    Graphics2D g = (Graphics2D) graphics;
    for (Drawable drawable : drawables) drawable.draw(this, g);
    if (readout == null) return;
    int width = g.getFontMetrics().stringWidth(readout) + 8, height = g.getFontMetrics().getHeight() + 4;
    g.setColor(Color.YELLOW);
    g.fillRect(0, getHeight() - height, width, height);
    g.setColor(Color.BLACK);
    g.drawString(readout, 4, getHeight() - 4 - g.getFontMetrics().getDescent());
  }
}
