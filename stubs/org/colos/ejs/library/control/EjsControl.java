/*
 * Stands in for the EJS library class of this name: the view's variable table, its elements, and
 * the path from a person's change in an element to the model.
 */
package org.colos.ejs.library.control;

import java.awt.Frame;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.awt.Window;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.Simulation;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.tools.ResourceLoader;

public abstract class EjsControl {
  private static int defaultScreen = -1;
  private final Simulation simulation;
  private final String heldName;
  private final Frame holder;
  private final Map<String,Object> variables = new HashMap<String,Object>();
  private final Map<String,List<String>> listeners = new HashMap<String,List<String>>();
  private final Map<String,Object> targets = new HashMap<String,Object>();
  private final Map<String,ControlElement> elements = new LinkedHashMap<String,ControlElement>();
  private boolean updateSimulation = true;

  /** A view variable, as getValue() hands it out. */
  public interface Value {
    Object getObject();
  }

  /**
   * A view of the simulation. When a holder frame is given, the element named by name lives in
   * that frame, and its own window is never shown.
   */
  public EjsControl(Simulation simulation, String name, Frame holder) {
    this.simulation = simulation;
    this.heldName = name;
    this.holder = holder;
  }

  public static void setDefaultScreen(int screen) {
    defaultScreen = screen;
  }

  /** Places a window on the default screen; a negative coordinate centres it on that axis. */
  public static void place(Window window, int x, int y) {
    GraphicsEnvironment environment = GraphicsEnvironment.getLocalGraphicsEnvironment();
    GraphicsDevice[] screens = environment.getScreenDevices();
    GraphicsDevice screen = defaultScreen >= 0 && defaultScreen < screens.length ? screens[defaultScreen] : environment.getDefaultScreenDevice();
    Rectangle bounds = screen.getDefaultConfiguration().getBounds();
    window.setLocation(bounds.x + (x < 0 ? (bounds.width - window.getWidth()) / 2 : x),
                       bounds.y + (y < 0 ? (bounds.height - window.getHeight()) / 2 : y));
  }

  /** Copies every model variable into the view. */
  public abstract void propagateValues();

  /** Copies one view variable into the model. */
  public abstract void read(String variable);

  public void addTarget(String name, Object target) {
    targets.put(name, target);
  }

  /** Nothing to prepare: the first update() fills the variable table. */
  public void initialize() {
  }

  public void setUpdateSimulation(boolean update) {
    updateSimulation = update;
  }

  public void setUserCodebase(URL codebase) {
    ResourceLoader.addSearchPath(codebase.toString());
  }

  /** Copies the model into the variables, then refreshes every element on the Swing thread. */
  public void update() {
    propagateValues();
    Runnable refresh = () -> {
      for (ControlElement element : elements.values()) element.refresh();
    };
    if (SwingUtilities.isEventDispatchThread()) refresh.run();
    else try {
      SwingUtilities.invokeAndWait(refresh);
    } catch (InterruptedException | InvocationTargetException exc) {
      throw new IllegalStateException(exc);
    }
  }

  /** Gives each drawing panel a right-click menu with the simulation's description pages. */
  public void addElementsMenuEntries() {
    for (ControlElement element : elements.values()) {
      if (element.getObject() instanceof DrawingPanel2D) ((JComponent) element.getObject()).setComponentPopupMenu(simulation.getDescriptionMenu());
    }
  }

  /** Runs the action each time a person changes the variable. */
  public void addListener(String variable, String action) {
    listeners.computeIfAbsent(variable, key -> new ArrayList<String>()).add(action);
  }

  public double getDouble(String variable) {
    return ((Number) variables.get(variable)).doubleValue();
  }

  public int getInt(String variable) {
    return ((Number) variables.get(variable)).intValue();
  }

  public boolean getBoolean(String variable) {
    return (Boolean) variables.get(variable);
  }

  public Value getValue(String variable) {
    return () -> variables.get(variable);
  }

  public void setValue(String variable, Object value) {
    variables.put(variable, value);
  }

  public ControlElement addElement(ControlElement element, String name) {
    element.control = this;
    element.name = name;
    elements.put(name, element);
    return element;
  }

  public ControlElement getElement(String name) {
    return elements.get(name);
  }

  public void reset() {
    for (ControlElement element : elements.values()) element.reset();
  }

  /** A listener's action: copies the variable into the model while updates go to it. */
  public void apply(String variable) {
    if (updateSimulation) read(variable);
  }

  public void updateAfterModelAction() {
    simulation.update();
  }

  boolean hasVariable(String name) {
    return variables.containsKey(name);
  }

  boolean isHeld(String name) {
    return holder != null && name.equals(heldName);
  }

  /** A person changed the variable: writes it, then runs its listeners. */
  void variableChanged(String variable, Object value) {
    setValue(variable, value);
    for (String action : listeners.getOrDefault(variable, Collections.emptyList())) invoke(action);
  }

  /** Calls "target.method()", "method()" on this view, or "method(\"text\")", and returns its result. */
  Object invoke(String action) {
    int open = action.indexOf('('), dot = action.lastIndexOf('.', open);
    Object target = dot < 0 ? this : targets.get(action.substring(0, dot));
    String method = action.substring(dot + 1, open), argument = action.substring(open + 1, action.lastIndexOf(')'));
    try {
      if (argument.isEmpty()) return target.getClass().getMethod(method).invoke(target);
      return target.getClass().getMethod(method, String.class).invoke(target, argument.replace("\"", ""));
    } catch (ReflectiveOperationException exc) {
      throw new IllegalStateException("Cannot run " + action, exc);
    }
  }
}
