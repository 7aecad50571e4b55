/*
 * Starts the simulation directly and through main, and checks the shown window, the trails against
 * the computed arrays, the description page opened from the drawing panel's menu, the
 * look-and-feel option and the listed resources. assertTrail is shared with ControlsTest, and
 * findWindow finds the pages and frames that actions open.
 */
package users.ntnu.hwang.optics.MultipleSlitDiffraction_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Frame;
import java.awt.Window;
import java.awt.geom.Point2D;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import org.junit.jupiter.api.Test;
import org.opensourcephysics.drawing2d.ElementTrail;

/** Starting the simulation, its description page, its start options and its resources. */
class MultipleSlitDiffractionTest {

  @Test
  void startShowsTheComputedPattern() {
    MultipleSlitDiffraction model = new MultipleSlitDiffraction(new String[0]);
    JFrame frame = (JFrame) model._view.Frame;
    assertTrue(frame.isShowing());
    assertEquals("Multiple Slit Diffraction", frame.getTitle());
    assertTrail(model.XP, model.YP, model._view.multipleSlitTrail);
    assertTrail(model.XP, model.YP2, model._view.singleSlitTrail);
    // assertSame requires the field to hold the model's intensity array itself.
    assertSame(model.Intensity, model._view.scalarField.z);
    assertEquals(0.05 / model.yscale / model.N, model._view.scalarField.maximumZ);
    model._onExit();
  }

  static void assertTrail(double[] x, double[] y, ElementTrail trail) {
    // Lengths are compared first, so the loop never indexes past the trail.
    assertEquals(x.length, trail.points.size());
    for (int i = 0; i < x.length; i++) assertEquals(new Point2D.Double(x[i], y[i]), trail.points.get(i));
  }

  @Test
  void descriptionEntryOpensItsPage() throws Exception {
    MultipleSlitDiffraction model = new MultipleSlitDiffraction(new String[0]);
    // Entry 0 is the first page that addDescriptionPage added to the shared menu.
    JMenuItem entry = (JMenuItem) model._view.DrawingPanel.getComponentPopupMenu().getComponent(0);
    assertEquals("Diffraction", entry.getText());
    // The click builds the page frame, sizes it, centres it on the default screen and shows it.
    SwingUtilities.invokeAndWait(entry::doClick);
    JFrame page = (JFrame) findWindow("Diffraction");
    assertEquals(659, page.getWidth());
    assertEquals(507, page.getHeight());
    JEditorPane text = (JEditorPane) ((JScrollPane) page.getContentPane().getComponent(0)).getViewport().getView();
    // Only the suffix is compared, because the folder in front of it depends on the search path
    // the page was found on.
    assertTrue(text.getPage().toString().endsWith("MultipleSlitDiffraction/MultipleSlitDiffraction.html"));
    page.dispose();
    model._onExit();
  }

  @Test
  void lookAndFeelArgumentTakesEffect() throws Exception {
    try {
      MultipleSlitDiffraction.main(new String[] {"-_lookAndFeel", "Nimbus", "-_doNotDecorateWindows"});
      assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
      assertTrue(findWindow("Multiple Slit Diffraction").isShowing());
    } finally {
      // Restores the cross-platform look and feel and disposes every window even when an assertion
      // fails, so later tests start clean.
      UIManager.setLookAndFeel(UIManager.getCrossPlatformLookAndFeelClassName());
      for (Window window : Window.getWindows()) window.dispose();
    }
  }

  @Test
  void everyListedResourceIsOnTheClasspath() {
    for (String path : MultipleSlitDiffraction._getEjsResources()) assertNotNull(getClass().getClassLoader().getResource(path), path);
  }

  static Window findWindow(String title) {
    for (Frame frame : Frame.getFrames()) {
      // Only showing frames count, so an earlier disposed frame with the same title is skipped.
      if (frame.isShowing() && title.equals(frame.getTitle())) return frame;
    }
    throw new AssertionError("No window " + title);
  }
}
