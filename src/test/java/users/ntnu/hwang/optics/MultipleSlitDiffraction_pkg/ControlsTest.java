/*
 * Each test builds a fresh model whose constructor shows the window, drives one control on the
 * Swing thread, and then reads model fields and view state directly. Sliders run from 0 to 1000,
 * and position turns an expected value into that scale. close disposes the windows and frees the
 * model's memory after every test, so no window outlives its test.
 */
package users.ntnu.hwang.optics.MultipleSlitDiffraction_pkg;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.event.MouseEvent;

import javax.swing.JSlider;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Each control of the running window, used as a person would, drives the model and the view. */
class ControlsTest {
  private MultipleSlitDiffraction model;
  private MultipleSlitDiffractionView view;

  @BeforeEach
  void start() {
    model = new MultipleSlitDiffraction(new String[0]);
    view = model._view;
  }

  @AfterEach
  void close() {
    model._onExit();
  }

  private static void onSwing(Runnable action) throws Exception {
    // invokeAndWait returns only after the action and the listeners it triggers have run, so the
    // assertions that follow see the whole change.
    SwingUtilities.invokeAndWait(action);
  }

  /** The slider position (0..1000) of a value between minimum and maximum. */
  private static int position(double value, double minimum, double maximum) {
    // Example: 120 in the range 1..300 gives 119 / 299 * 1000 = 397.99, which rounds to 398.
    return (int) Math.round((value - minimum) / (maximum - minimum) * 1000);
  }

  private static String title(JSlider slider) {
    // The cast expects a TitledBorder, whose title carries the slider's label and current value.
    return ((TitledBorder) slider.getBorder()).getTitle();
  }

  @Test
  void numberOfSlitsSwitchesTheSingleSlitBranchAndTheIntensityLimits() throws Exception {
    // Position 0 is the slider's minimum, one slit, so the multiple-slit curve must equal the
    // single-slit curve and the separation slider is disabled.
    onSwing(() -> view.SliderN.setValue(0));
    assertEquals(1, model.N);
    assertTrue(model.singleSlit);
    assertArrayEquals(model.YP2, model.YP);
    assertFalse(view.Sliderd.isEnabled());
    assertEquals("N = 1", title(view.SliderN));
    // The intensity-scale range becomes 1/N..40/N. With N = 1, a scale of 1 sits at position 0;
    // with N = 20 the range is 0.05..2, giving (0.95 / 1.95) * 1000, which rounds to 487.
    assertEquals(position(1, 1.0 / 1, 40.0 / 1), view.SliderYscale.getValue());
    onSwing(() -> view.SliderN.setValue(1000));
    assertEquals(20, model.N);
    assertFalse(model.singleSlit);
    assertTrue(view.Sliderd.isEnabled());
    assertEquals(position(1, 1.0 / 20, 40.0 / 20), view.SliderYscale.getValue());
    // The expected maximumZ is 0.05 / yscale / N, here 0.05 / 1 / 20.
    assertEquals(0.05 / 20, view.scalarField.maximumZ, 1e-12);
  }

  @Test
  void slitWidthRaisesTheSeparationToOnePointTwoTimesIt() throws Exception {
    // Position 1000 is the widest slit, 100 μm. The separation is raised to 1.2 * 100 = 120 μm.
    onSwing(() -> view.SliderA.setValue(1000));
    assertEquals(100, model.ar, 1e-9);
    assertEquals(100e-6, model.a, 1e-15);
    assertEquals(120, model.dr, 1e-9);
    assertEquals(position(120, 1, 300), view.Sliderd.getValue());
    assertEquals("Slit Separation = 120 \u03bcm", title(view.Sliderd));
  }

  @Test
  void slitSeparation() throws Exception {
    // Position 500 in 1..300 is 1 + 0.5 * 299 = 150.5 μm.
    onSwing(() -> view.Sliderd.setValue(500));
    assertEquals(150.5, model.dr, 1e-9);
    assertEquals(150.5e-6, model.d, 1e-15);
  }

  @Test
  void wavelengthRecoloursThePalette() throws Exception {
    Color before = model.colors[255];
    onSwing(() -> view.Sliderlambda.setValue(700));
    assertEquals(0.73, model.lambdar, 1e-9);
    assertEquals(0.73e-6, model.lambda, 1e-15);
    assertNotEquals(before, model.colors[255]);
    assertTrue(model.colors[255].getRed() > model.colors[255].getBlue());
    // The field's ceiling must be the same Color object as the top palette entry, not an equal
    // copy.
    assertSame(model.colors[255], view.scalarField.ceiling);
    assertEquals("Wavelength = 0.73 \u03bcm", title(view.Sliderlambda));
  }

  @Test
  void intensityScale() throws Exception {
    onSwing(() -> view.SliderYscale.setValue(500));
    // The range here is 0.5..20, so position 500 gives 0.5 + 19.5 * 0.5 = 10.25.
    assertEquals(0.5 + 19.5 * 0.5, model.yscale, 1e-9);
    assertEquals(0.05 / model.yscale / 2, view.scalarField.maximumZ, 1e-12);
  }

  @Test
  void screenScaleFromTheSliderAndTheClampedField() throws Exception {
    // Position 500 in 0.1..2 gives 0.1 + 0.5 * 1.9 = 1.05.
    onSwing(() -> view.SliderXscale.setValue(500));
    assertEquals(1.05, model.xscale, 1e-9);
    assertEquals("1.05", view.distanceField.getText());
    Color background = view.distanceField.getBackground();
    // Each pair holds typed text and the expected scale. 5 is held at the maximum of 2 and 0 at
    // the minimum of 0.1. For "many" the expected 0.1 equals the value the entry before it left.
    for (String[] entry : new String[][] {{"1.5", "1.5"}, {"5", "2"}, {"0", "0.1"}, {"many", "0.1"}}) {
      onSwing(() -> {
        view.distanceField.setText(entry[0]);
        // postActionEvent fires the field's action as if Enter had been pressed.
        view.distanceField.postActionEvent();
      });
      assertEquals(Double.parseDouble(entry[1]), model.xscale, 1e-9, entry[0]);
      // The slider must follow the value taken from the field.
      assertEquals(position(model.xscale, 0.1, 2), view.SliderXscale.getValue());
    }
    assertNotEquals(background, view.distanceField.getBackground());
  }

  @Test
  void envelopeShowsAndHidesBothCurves() throws Exception {
    // The box starts selected, so the first click hides both curves and the second shows them
    // again.
    onSwing(view.showEnvelope::doClick);
    assertFalse(model.showXY);
    assertFalse(view.multipleSlitTrail.visible);
    assertFalse(view.singleSlitTrail.visible);
    onSwing(view.showEnvelope::doClick);
    assertTrue(view.multipleSlitTrail.visible && view.singleSlitTrail.visible);
  }

  @Test
  void resetPutsEveryValueBack() throws Exception {
    assertNotNull(view.reset.getIcon());
    assertEquals("reset simulation", view.reset.getToolTipText());
    onSwing(() -> {
      view.SliderN.setValue(0);
      view.SliderA.setValue(1000);
      view.showEnvelope.doClick();
    });
    onSwing(view.reset::doClick);
    assertEquals(2, model.N);
    assertEquals(10, model.ar, 1e-9);
    assertEquals(99.86734, model.dr, 1e-9);
    assertTrue(model.showXY && view.showEnvelope.isSelected() && view.Sliderd.isEnabled());
    // The default N = 2 in 1..20 is (1 / 19) * 1000 = 52.6, which rounds to 53.
    assertEquals(position(2, 1, 20), view.SliderN.getValue());
    MultipleSlitDiffractionTest.assertTrail(model.XP, model.YP, view.multipleSlitTrail);
  }

  @Test
  void mousePressAndDragReadTheIntensity() throws Exception {
    int width = view.DrawingPanel.getWidth();
    // Each pair is an event id and an x pixel: a press at the left edge, then a drag to the
    // middle.
    for (int[] event : new int[][] {{MouseEvent.MOUSE_PRESSED, 0}, {MouseEvent.MOUSE_DRAGGED, width / 2}}) {
      onSwing(() -> view.DrawingPanel.dispatchEvent(new MouseEvent(view.DrawingPanel, event[0], 0L,
          MouseEvent.BUTTON1_DOWN_MASK, event[1], 50, 1, false, MouseEvent.BUTTON1)));
      // Pixels map linearly onto xmin..xmax, so pixel 0 reads xmin and width/2 reads the middle of
      // the range.
      assertEquals(model.xmin + event[1] * (model.xmax - model.xmin) / width, view.DrawingPanel.getMouseX(), 1e-9);
    }
    // At the middle the reading is expected to be 1 within 0.01, and it is shown with two
    // decimals.
    assertEquals(1.0, model.mouseReading, 0.01);
    assertEquals("I = 1.00", view.DrawingPanel.readout);
  }
}
