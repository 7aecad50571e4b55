/*
 * Stands in for the EJS library class of this name: the base of a model, and the actions that the
 * view and a page call on it.
 */
package org.colos.ejs.library;

import org.colos.ejs.library.external.ExternalApp;

public abstract class AbstractModel {
  protected String[] __theArguments;
  protected LauncherApplet __theApplet;
  protected ExternalApp _external = new ExternalApp();

  public boolean _isApplet() {
    return __theApplet != null;
  }

  public LauncherApplet _getApplet() {
    return __theApplet;
  }

  public void _reset() {
    getSimulation().reset();
  }

  public void _initialize() {
    initialize();
    getSimulation().update();
  }

  public void _onExit() {
    getSimulation().onExit();
  }

  public abstract View getView();

  public abstract Simulation getSimulation();

  public abstract void _resetSolvers();

  public abstract String _externalInitCommand(String solverName);

  public abstract void _externalSetValues(boolean bounded, ExternalApp app);

  public abstract void _externalGetValues(boolean getAll, ExternalApp app);

  public abstract int _getStepsPerDisplay();

  public abstract void reset();

  public abstract void initialize();

  public abstract void step();

  public abstract void update();

  public abstract void _freeMemory();
}
