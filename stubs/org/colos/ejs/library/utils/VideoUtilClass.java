/*
 * Stands in for the EJS library class of this name. Video capture is not rebuilt.
 */
package org.colos.ejs.library.utils;

public class VideoUtilClass {
}
