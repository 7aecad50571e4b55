/*
 * Applet entry point that builds the model with this applet as its launcher, passing the parent
 * frame as holder when one exists, then forwards reset, initialize and stop to the model.
 */
package users.ntnu.hwang.optics.MultipleSlitDiffraction_pkg;

import java.awt.Frame;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class MultipleSlitDiffractionApplet
    extends LauncherApplet {

  static {
    OSPRuntime.loadExportTool = false;
  }

  @Override
  public void init() {
    super.init();
    // Resources are searched under the codebase-relative path and the plain relative path.
    ResourceLoader.addSearchPath(this.getCodeBase() + "users/ntnu/hwang/optics/");
    ResourceLoader.addSearchPath("users/ntnu/hwang/optics/");
    if (this.getParentFrame() != null && this.getParentFrame() instanceof Frame) {
      _model = new MultipleSlitDiffraction("Frame",this.getParentFrame(),this.getCodeBase(),this,null,true);
      _simulation = _model.getSimulation();
      _view = _model.getView();
    } else {
      _model = new MultipleSlitDiffraction(null,null,this.getCodeBase(),this,null,true);
      _simulation = _model.getSimulation();
      _view = _model.getView();
    }
    _simulation.initEmersion();
  }

  @Override
  public void _reset() {
    _model._reset();
  }

  @Override
  public void _initialize() {
    _model._initialize();
  }

  @Override
  public void stop() {
    _model._onExit();
  }

}
