/*
 * Stands in for the OSP library class of this name: the look and feel of the windows. The export
 * tool is not rebuilt; whether to load it is only kept.
 */
package org.opensourcephysics.display;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.UIManager;

public class OSPRuntime {
  public static boolean loadExportTool = true;

  /**
   * Sets the look and feel named by an installed one's name (Metal, Nimbus, ...) or by its class.
   * An unknown name is reported and the current look and feel kept.
   */
  public static void setLookAndFeel(boolean decorateWindows, String name) {
    String className = name;
    for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
      if (info.getName().equalsIgnoreCase(name)) className = info.getClassName();
    }
    try {
      UIManager.setLookAndFeel(className);
      JFrame.setDefaultLookAndFeelDecorated(decorateWindows);
      JDialog.setDefaultLookAndFeelDecorated(decorateWindows);
    } catch (Exception exc) {
      System.err.println("Unknown look and feel " + name + ", the default is kept: " + exc);
    }
  }
}
