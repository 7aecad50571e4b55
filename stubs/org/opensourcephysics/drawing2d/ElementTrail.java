/*
 * Stands in for the OSP library class of this name: a trail of points, drawn as connected lines.
 */
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Path2D;
import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.List;

public class ElementTrail implements DrawingPanel2D.Drawable {
  public final List<Point2D.Double> points = new ArrayList<Point2D.Double>();
  public boolean visible = true, measured = true, norepeat, connected = true;
  public Color color = Color.BLACK;

  public synchronized void clear() {
    points.clear();
  }

  /** Adds a point, unless norepeat is set and it equals the last one. */
  public synchronized void addPoint(double x, double y) {
    Point2D.Double point = new Point2D.Double(x, y);
    if (!norepeat || points.isEmpty() || !point.equals(points.get(points.size() - 1))) points.add(point);
  }

  @Override
  public synchronized void draw(DrawingPanel2D panel, Graphics2D g) {
    if (!visible || points.isEmpty()) return;
    Path2D.Double path = new Path2D.Double();
    for (Point2D.Double point : points) {
      if (!connected || path.getCurrentPoint() == null) path.moveTo(point.x, point.y);
      path.lineTo(point.x, point.y);
    }
    g.setColor(color);
    g.draw(panel.toPixels().createTransformedShape(path));
  }

  @Override
  public synchronized double[] getExtent() {
    if (!measured || points.isEmpty()) return null;
    double[] extent = {Double.POSITIVE_INFINITY, Double.NEGATIVE_INFINITY, Double.POSITIVE_INFINITY, Double.NEGATIVE_INFINITY};
    for (Point2D.Double point : points) {
      extent[0] = Math.min(extent[0], point.x);
      extent[1] = Math.max(extent[1], point.x);
      extent[2] = Math.min(extent[2], point.y);
      extent[3] = Math.max(extent[3], point.y);
    }
    return extent;
  }
}
