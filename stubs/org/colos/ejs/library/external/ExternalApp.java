/*
 * Stands in for the EJS library class of this name. External applications are not rebuilt: none
 * is ever connected, so there are no initial conditions to send to one.
 */
package org.colos.ejs.library.external;

public class ExternalApp {

  public void resetIC() {
  }
}
