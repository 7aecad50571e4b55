/*
 * Stands in for the OSP library class of this name: finds a resource on the classpath, or under
 * one of the search paths (classpath folders or URLs) that a program added.
 */
package org.opensourcephysics.tools;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class ResourceLoader {
  private static final List<String> searchPaths = new ArrayList<String>();

  public static void addSearchPath(String path) {
    if (!searchPaths.contains(path)) searchPaths.add(path);
  }

  /** The URL of the named resource, or null when it is nowhere to be found. */
  public static URL getResource(String name) {
    String relative = name.startsWith("/") ? name.substring(1) : name;
    URL url = ResourceLoader.class.getClassLoader().getResource(relative);
    for (int i = 0; url == null && i < searchPaths.size(); i++) {
      String path = searchPaths.get(i);
      if (!path.contains(":")) url = ResourceLoader.class.getClassLoader().getResource(path + relative);
      else try (InputStream in = new URL(path + relative).openStream()) {
        url = new URL(path + relative);
      } catch (IOException exc) {
        // not under this path
      }
    }
    return url;
  }
}
