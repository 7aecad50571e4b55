/*
 * Stands in for the EJS library class of this name. Translation files are not rebuilt: every text
 * keeps the default that its caller gives.
 */
package org.colos.ejs.library.utils;

import org.colos.ejs.library.Simulation;

public class TranslatorUtilClass {

  public TranslatorUtilClass(Simulation simulation) {
  }

  public String translateString(String key, String defaultText) {
    return defaultText;
  }
}
