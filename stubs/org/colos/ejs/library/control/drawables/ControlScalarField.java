/*
 * Stands in for the EJS library class of this name: the element of a scalar field, drawn as a grid
 * of cells. autoscaleZ (false), expandedZ, plotType (GRID), levels and showgrid are kept as given.
 */
package org.colos.ejs.library.control.drawables;

import java.awt.Color;

import org.colos.ejs.library.control.ControlElement;

public class ControlScalarField extends ControlElement {
  private final Plot2DWrapper field = new Plot2DWrapper();

  @Override
  public Object getObject() {
    return field;
  }

  @Override
  protected void propertyChanged(String property, Object value) {
    switch (property) {
      case "z": field.z = (double[][]) value; break;
      case "minimumX": field.minimumX = toDouble(value); break;
      case "maximumX": field.maximumX = toDouble(value); break;
      case "minimumY": field.minimumY = toDouble(value); break;
      case "maximumY": field.maximumY = toDouble(value); break;
      case "minimumZ": field.minimumZ = toDouble(value); break;
      case "maximumZ": field.maximumZ = toDouble(value); break;
      case "colormode": field.colors = (Color[]) value; break;
      case "floorcolor": field.floor = toColor(value); break;
      case "ceilingcolor": field.ceiling = toColor(value); break;
      default: // kept as given
    }
  }
}
