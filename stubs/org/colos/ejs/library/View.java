/*
 * Stands in for the EJS library interface of this name: what the simulation and the applet ask of
 * the view.
 */
package org.colos.ejs.library;

import org.colos.ejs.library.control.ControlElement;

public interface View {

  ControlElement getElement(String name);

  /** Copies the model into the view's variables, then refreshes every element from them. */
  void update();

  /** Restores the initial properties of the elements. */
  void reset();
}
