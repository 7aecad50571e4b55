/*
 * Stands in for the EJS library class of this name: joins a model to its view, resets and updates
 * them, and keeps the description pages. Not rebuilt: the EJS environment and its library path,
 * and the play loop (nothing here plays: its settings are taken and left unused).
 */
package org.colos.ejs.library;

import java.awt.Window;
import java.io.IOException;
import java.net.URL;
import java.util.List;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;

import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.utils.TranslatorUtilClass;
import org.colos.ejs.library.utils.VideoUtilClass;
import org.opensourcephysics.tools.ResourceLoader;

public abstract class Simulation {
  public TranslatorUtilClass translatorUtil;
  public VideoUtilClass videoUtil;
  private AbstractModel model;
  private View view;
  private final JPopupMenu descriptionMenu = new JPopupMenu();

  public static void setPathToLibrary(String path) {
  }

  public void setUnderEjs(boolean underEjs) {
  }

  public void setCodebase(URL codebase) {
    if (codebase != null) ResourceLoader.addSearchPath(codebase.toString());
  }

  public void setModel(AbstractModel model) {
    this.model = model;
  }

  public AbstractModel getModel() {
    return model;
  }

  /** Keeps the view, then lets the simulation give its elements their texts. */
  public void setView(View view) {
    this.view = view;
    setViewLocale();
  }

  public View getView() {
    return view;
  }

  public void setFPS(int fps) {
  }

  public void setStepsPerDisplay(int steps) {
  }

  public void setAutoplay(boolean autoplay) {
  }

  public boolean isPlaying() {
    return false;
  }

  public boolean isPaused() {
    return true;
  }

  public void disableLoop() {
  }

  public void enableLoop() {
  }

  /** The arguments that main() does not handle itself: none are defined. */
  public void processArguments(String[] arguments) {
  }

  public void reset() {
    model.reset();
    view.reset();
    model.initialize();
    update();
  }

  public void update() {
    model.update();
    view.update();
  }

  /** Adds an entry that opens the page to the menu of the drawing panels. */
  public void addDescriptionPage(final String title, final String path, final int width, final int height) {
    descriptionMenu.add(title).addActionListener(event -> {
      JFrame page = new JFrame(title);
      try {
        JEditorPane text = new JEditorPane(ResourceLoader.getResource(path));
        text.setEditable(false);
        page.add(new JScrollPane(text));
      } catch (IOException exc) {
        page.add(new JLabel(path + " not found"));
      }
      page.setSize(width, height);
      EjsControl.place(page, -1, -1);
      page.setVisible(true);
    });
  }

  public JPopupMenu getDescriptionMenu() {
    return descriptionMenu;
  }

  public abstract List<String> getWindowsList();

  public abstract String getMainWindow();

  /** The texts are set by the subclass; translation files are not rebuilt. */
  protected void setViewLocale() {
  }

  public String translateString(String key, String defaultText) {
    return translatorUtil.translateString(key, defaultText);
  }

  /** Shows the simulation that an applet captured inside it. */
  public void initEmersion() {
    if (model._isApplet()) {
      model._getApplet().validate();
      model._getApplet().repaint();
    }
  }

  /** Closes the simulation's windows and frees the model's memory. */
  public void onExit() {
    for (String name : getWindowsList()) {
      Object window = view.getElement(name).getObject();
      if (window instanceof Window) ((Window) window).dispose();
    }
    model._freeMemory();
  }
}
