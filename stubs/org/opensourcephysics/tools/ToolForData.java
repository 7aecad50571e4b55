/*
 * Stands in for the OSP library class of this name. The data tool is not rebuilt: the tool that a
 * program sets is only kept.
 */
package org.opensourcephysics.tools;

public class ToolForData {
  private static ToolForData tool;

  public static void setTool(ToolForData dataTool) {
    tool = dataTool;
  }
}
