/*
 * A host for applets, standing in for the applet viewer that Java 17 no longer ships. Its main
 * takes the applet's class name, puts the applet in a frame, and calls init() and start(); closing
 * the frame calls stop() and destroy() and ends the program. The code base is the working folder.
 */
package host;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

@SuppressWarnings("removal")
public class AppletHost implements AppletStub {

  public static void main(String[] args) throws Exception {
    Applet applet = (Applet) Class.forName(args[0]).getDeclaredConstructor().newInstance();
    SwingUtilities.invokeAndWait(() -> {
      JFrame frame = open(applet);
      frame.addWindowListener(new WindowAdapter() {
        @Override
        public void windowClosing(WindowEvent event) {
          applet.stop();
          applet.destroy();
          System.exit(0);
        }
      });
    });
  }

  /** Shows the applet in a frame of its own, then calls its init() and start(). */
  public static JFrame open(Applet applet) {
    JFrame frame = new JFrame(applet.getClass().getSimpleName());
    applet.setStub(new AppletHost());
    frame.add(applet);
    frame.setSize(640, 480);
    frame.setVisible(true);
    applet.init();
    applet.start();
    frame.validate();
    return frame;
  }

  @Override
  public boolean isActive() {
    return true;
  }

  @Override
  public URL getDocumentBase() {
    return getCodeBase();
  }

  @Override
  public URL getCodeBase() {
    try {
      return new File(System.getProperty("user.dir")).toURI().toURL();
    } catch (MalformedURLException exc) {
      throw new IllegalStateException(exc);
    }
  }

  @Override
  public String getParameter(String name) {
    return null;
  }

  @Override
  public AppletContext getAppletContext() {
    return null;
  }

  @Override
  public void appletResize(int width, int height) {
  }
}
