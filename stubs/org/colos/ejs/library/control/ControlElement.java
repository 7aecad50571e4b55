/*
 * Stands in for the EJS library class of this name: an element of a view, which wraps a Swing
 * component or a drawable and takes its properties as texts.
 */
package org.colos.ejs.library.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.LayoutManager;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.JComponent;

public abstract class ControlElement {
  EjsControl control;
  String name;
  private final Map<String,String> bound = new LinkedHashMap<String,String>();
  private final Map<String,Object> values = new HashMap<String,Object>();

  /** The Swing component or drawable that this element shows. */
  public abstract Object getObject();

  /**
   * Sets a property from its text: a quoted text, "%target.method()%" (called again at each
   * update), the name of a view variable (read again at each update), or a constant.
   */
  public ControlElement setProperty(String property, String value) {
    boolean variable = value != null && !value.startsWith("\"") && (value.startsWith("%") || control.hasVariable(value));
    if (variable) bound.put(property, value);
    else bound.remove(property);
    set(property, resolve(value));
    return this;
  }

  /** Applies a property's value to the object; the common Swing properties are handled here. */
  protected void propertyChanged(String property, Object value) {
    if (!(getObject() instanceof JComponent)) return;
    JComponent component = (JComponent) getObject();
    switch (property) {
      case "tooltip": component.setToolTipText((String) value); break;
      case "enabled": component.setEnabled(toBoolean(value)); break;
      case "size": int[] size = toInts(value); component.setPreferredSize(new Dimension(size[0], size[1])); break;
      default: // other properties are kept as given
    }
  }

  protected Object getProperty(String property) {
    return values.get(property);
  }

  /** Whether the view's holder frame holds this element, so that its own window never shows. */
  protected boolean isHeld() {
    return control.isHeld(name);
  }

  /** The container that children are added to. */
  protected Container getContainer() {
    return (Container) getObject();
  }

  /** Adds a child at the place that its "position" property names. */
  protected void addChild(ControlElement child) {
    String position = (String) child.getProperty("position");
    getContainer().add((Component) child.getObject(), position == null ? null : Character.toUpperCase(position.charAt(0)) + position.substring(1));
  }

  /** Reads the bound properties again. */
  protected void refresh() {
    for (Map.Entry<String,String> property : bound.entrySet()) set(property.getKey(), resolve(property.getValue()));
  }

  /** Called when the view is reset. */
  protected void reset() {
  }

  /**
   * A person changed the element: its variable is written and that variable's listeners run, then
   * the element's action, then its second action.
   */
  protected void userChange(Object value, String action) {
    String variable = bound.get("variable");
    if (variable != null && value != null) control.variableChanged(variable, value);
    runAction(action);
    runAction("_ejs_SecondAction_");
  }

  protected void runAction(String property) {
    Object action = values.get(property);
    if (action != null) control.invoke(action.toString());
  }

  private void set(String property, Object value) {
    values.put(property, value);
    if ("parent".equals(property)) control.getElement((String) value).addChild(this);
    else propertyChanged(property, value);
  }

  private Object resolve(String value) {
    if (value == null || value.equals("null")) return null;
    if (value.length() > 1 && value.startsWith("\"") && value.endsWith("\"")) return value.substring(1, value.length() - 1);
    if (value.length() > 1 && value.startsWith("%") && value.endsWith("%")) return control.invoke(value.substring(1, value.length() - 1));
    return control.hasVariable(value) ? control.getValue(value).getObject() : value;
  }

  protected static double toDouble(Object value) {
    return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString());
  }

  protected static boolean toBoolean(Object value) {
    return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(String.valueOf(value));
  }

  /** A colour given as itself or by the name of a java.awt.Color constant. */
  protected static Color toColor(Object value) {
    if (value instanceof Color) return (Color) value;
    try {
      return (Color) Color.class.getField(value.toString()).get(null);
    } catch (ReflectiveOperationException exc) {
      throw new IllegalArgumentException("No colour " + value, exc);
    }
  }

  /** Numbers given as "a,b,...". */
  protected static int[] toInts(Object value) {
    String[] parts = value.toString().split(",");
    int[] numbers = new int[parts.length];
    for (int i = 0; i < parts.length; i++) numbers[i] = Integer.parseInt(parts[i].trim());
    return numbers;
  }

  /** "border", or "GRID:rows,columns,hgap,vgap". */
  protected static LayoutManager toLayout(Object value) {
    String layout = value.toString();
    if (!layout.startsWith("GRID:")) return new BorderLayout();
    int[] grid = toInts(layout.substring(5));
    return new GridLayout(grid[0], grid[1], grid[2], grid[3]);
  }
}
