/*
 * Stands in for the OSP library class of this name. The data tool is not rebuilt.
 */
package org.opensourcephysics.tools;

public class ToolForDataFull extends ToolForData {
}
