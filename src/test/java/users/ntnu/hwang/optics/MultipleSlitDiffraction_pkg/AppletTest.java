/*
 * Checks that the applet shows the simulation's drawing panel inside itself in two orders: opened
 * by AppletHost.open, which adds it to a frame before init and start, or given a stub and init
 * before any frame holds it. Both paths end in assertShownInside, which flushes the Swing queue,
 * checks the panel and its applet ancestor, and stops the applet.
 */
package users.ntnu.hwang.optics.MultipleSlitDiffraction_pkg;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import host.AppletHost;

/** The applet shows the simulation inside itself, in a frame or before it is in one. */
@SuppressWarnings("removal")
class AppletTest {

  @Test
  void initInTheHostFrameThenStop() throws Exception {
    MultipleSlitDiffractionApplet applet = new MultipleSlitDiffractionApplet();
    // A lambda can only capture effectively final locals, so the frame made on the Swing thread
    // comes back through this one-slot array.
    JFrame[] host = new JFrame[1];
    SwingUtilities.invokeAndWait(() -> host[0] = AppletHost.open(applet));
    assertShownInside(applet);
    host[0].dispose();
  }

  @Test
  void initBeforeTheAppletIsInAFrameThenStop() throws Exception {
    MultipleSlitDiffractionApplet applet = new MultipleSlitDiffractionApplet();
    applet.setStub(new AppletHost());
    // Runs while no frame holds the applet, so its parent frame is null during init.
    applet.init();
    JFrame host = new JFrame();
    SwingUtilities.invokeAndWait(() -> {
      host.add(applet);
      host.setSize(640, 480);
      host.setVisible(true);
    });
    assertShownInside(applet);
    host.dispose();
  }

  private static void assertShownInside(MultipleSlitDiffractionApplet applet) throws Exception {
    MultipleSlitDiffraction model = (MultipleSlitDiffraction) applet._model;
    // An empty task waits until the events queued before it have run, so the checks see the
    // finished layout.
    SwingUtilities.invokeAndWait(() -> { });
    assertTrue(model._view.DrawingPanel.isShowing());
    assertSame(applet, SwingUtilities.getAncestorOfClass(MultipleSlitDiffractionApplet.class, model._view.DrawingPanel));
    assertFalse(model._view.Frame.isShowing());
    // After stop the test expects the intensity array to be freed and the simulation's own frame
    // disposed.
    applet.stop();
    assertNull(model.Intensity);
    assertFalse(model._view.Frame.isDisplayable());
  }
}
