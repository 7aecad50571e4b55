/*
 * Stands in for the EJS library class of this name: a window of the view.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Container;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.WindowConstants;

import org.colos.ejs.library.control.ControlElement;
import org.colos.ejs.library.control.EjsControl;

public class ControlFrame extends ControlElement {
  private final JFrame frame = new JFrame();
  private int[] location = {-1, -1};
  private boolean visible, waiting, captured;

  /** Closing the window runs its onExit action, then ends the program when exit is true. */
  public ControlFrame() {
    frame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
    frame.addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent event) {
        runAction("onExit");
        if (toBoolean(getProperty("exit"))) System.exit(0);
        frame.dispose();
      }
    });
  }

  @Override
  public Object getObject() {
    return frame;
  }

  @Override
  protected Container getContainer() {
    return frame.getContentPane();
  }

  /** Hands the window's content to an applet; the window itself is never shown after this. */
  public Container capture() {
    captured = true;
    show();
    return frame.getContentPane();
  }

  @Override
  protected void propertyChanged(String property, Object value) {
    switch (property) {
      case "title": frame.setTitle((String) value); break;
      case "layout": frame.getContentPane().setLayout(toLayout(value)); break;
      case "size": int[] size = toInts(value); frame.setSize(size[0], size[1]); break;
      case "location": location = toInts(value); break;
      case "background": frame.getContentPane().setBackground(toColor(value)); break;
      case "waitForReset": waiting = toBoolean(value); break;
      case "visible": visible = toBoolean(value); show(); break;
      default: // exit and onExit are read on closing
    }
  }

  /** A window that waits for the reset shows from then on. */
  @Override
  protected void reset() {
    waiting = false;
    show();
  }

  private void show() {
    boolean shown = visible && !waiting && !captured && !isHeld();
    if (shown && !frame.isVisible()) EjsControl.place(frame, location[0], location[1]);
    frame.setVisible(shown);
  }
}
