/*
 * Stands in for the EJS library class of this name: a scalar field z[i][j] over
 * minimumX..maximumX by minimumY..maximumY, each cell coloured from the palette between minimumZ
 * and maximumZ, in the floor colour below and the ceiling colour above.
 */
package org.colos.ejs.library.control.drawables;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class Plot2DWrapper implements DrawingPanel2D.Drawable {
  public double[][] z;
  public double minimumX, maximumX, minimumY, maximumY, minimumZ, maximumZ;
  public Color[] colors;
  public Color floor, ceiling;

  private Color colorOf(double value) {
    if (value < minimumZ) return floor;
    if (value > maximumZ) return ceiling;
    return colors[(int) ((value - minimumZ) / (maximumZ - minimumZ) * (colors.length - 1))];
  }

  @Override
  public void draw(DrawingPanel2D panel, Graphics2D g) {
    if (z == null || z.length == 0 || colors == null) return;
    int columns = z.length, rows = z[0].length;
    BufferedImage image = new BufferedImage(columns, rows, BufferedImage.TYPE_INT_RGB);
    for (int i = 0; i < columns; i++) {
      for (int j = 0; j < rows; j++) image.setRGB(i, rows - 1 - j, colorOf(z[i][j]).getRGB());
    }
    AffineTransform transform = panel.toPixels();
    transform.translate(minimumX, maximumY);
    transform.scale((maximumX - minimumX) / columns, (minimumY - maximumY) / rows);
    g.drawImage(image, transform, null);
  }

  @Override
  public double[] getExtent() {
    return new double[] {minimumX, maximumX, minimumY, maximumY};
  }
}
