/*
 * Wires the model to its view and sets up the run: the constructor links model and simulation both
 * ways, creates the view, sets 25 frames per second and the model's one step per display, resets
 * with autoplay off, and registers the HTML description page. The one window named Frame is
 * reported as both the window list and the main window. setViewLocale pushes translatable titles,
 * tooltips and format strings onto named view elements and then defers to the superclass.
 */
package users.ntnu.hwang.optics.MultipleSlitDiffraction_pkg;

class MultipleSlitDiffractionSimulation
    extends org.colos.ejs.library.Simulation {

  public MultipleSlitDiffractionSimulation(MultipleSlitDiffraction _model,String _simulationName,java.awt.Frame _holder,java.net.URL _codebase,boolean _inAWindow) {
    translatorUtil = new org.colos.ejs.library.utils.TranslatorUtilClass(this);
    videoUtil = new org.colos.ejs.library.utils.VideoUtilClass();
    // Any exception while reading the osp_ejs property falls back to not running under EJS.
    try { setUnderEjs("true".equals(System.getProperty("osp_ejs"))); } catch(Exception exc) { setUnderEjs(false); }
    setCodebase(_codebase);
    setModel(_model);
    // Both links on the model are set here, ahead of the same assignments the model constructor
    // makes once this returns.
    _model._simulation = this;
    MultipleSlitDiffractionView _view = new MultipleSlitDiffractionView(this,_simulationName,_holder);
    _model._view = _view;
    setView(_view);
    if(_model._isApplet()) _model._getApplet().captureWindow(_model,"Frame"); //  Tell the applet it has a window 
     setFPS(25);
    setStepsPerDisplay(_model._getStepsPerDisplay());
    // Both branches reset with autoplay off and differ only in order: in a window autoplay is
    // disabled before reset, otherwise after it.
    if(_inAWindow) { 
      setAutoplay(false);
       reset();
    } else {
      reset();
      setAutoplay(false);
    }
     addDescriptionPage("Diffraction","users/ntnu/hwang/optics/MultipleSlitDiffraction/MultipleSlitDiffraction.html",659,507);
  }

  /**
   * Get the list of windows for this simulation. 
   */
  @Override
  public java.util.List<String> getWindowsList() {
    java.util.List<String> _list = new java.util.ArrayList<String>();
    _list.add("Frame");
    return _list;
  }

  /**
   * Get the name of the default window for this simulation. 
   */
  @Override
  public String getMainWindow() {
    return "Frame";
  }

  @Override
  protected void setViewLocale() {
    // Each property value goes through translateString under a View.<element>.<property> key, with
    // its quoted default given beside it.
    getView().getElement("Frame") // 
      .setProperty("title",translateString("View.Frame.title","\"Multiple Slit Diffraction\"")) // 
      .setProperty("size",translateString("View.Frame.size","\"640,447\""));
    getView().getElement("DrawingPanel") // 
      .setProperty("yFormat",translateString("View.DrawingPanel.yFormat","null")) // 
      .setProperty("xyFormat",translateString("View.DrawingPanel.xyFormat","\"I = 0.00\""));
    // Elements with no translatable properties are only fetched, with no setter applied.
    getView().getElement("scalarField"); 
    getView().getElement("singleSlitTrail"); 
    getView().getElement("multipleSlitTrail"); 
    getView().getElement("SliderYscale") // 
      .setProperty("tooltip",translateString("View.SliderYscale.tooltip","\"Intensity Scale\""));
    getView().getElement("controlPanel"); 
    getView().getElement("showEnvelope") // 
      .setProperty("text",translateString("View.showEnvelope.text","\"Envelope\""));
    getView().getElement("reset") // 
      .setProperty("image",translateString("View.reset.image","\"/org/opensourcephysics/resources/controls/images/reset.gif\"")) // 
      .setProperty("tooltip",translateString("View.reset.tooltip","\"reset simulation\""));
    getView().getElement("sliderPanel"); 
    getView().getElement("SliderXscale") // 
      .setProperty("tooltip",translateString("View.SliderXscale.tooltip","\"Distance along screen.\""));
    getView().getElement("distanceLabel") // 
      .setProperty("text",translateString("View.distanceLabel.text","\"  y = \""));
    getView().getElement("distanceField") // 
      .setProperty("format",translateString("View.distanceField.format","\"0.00\"")) // 
      .setProperty("size",translateString("View.distanceField.size","\"40,24\"")) // 
      .setProperty("tooltip",translateString("View.distanceField.tooltip","\"Distance along screen.\""));
    getView().getElement("upperPanel"); 
    getView().getElement("SliderN") // 
      .setProperty("format",translateString("View.SliderN.format","\"N = \"")) // 
      .setProperty("tooltip",translateString("View.SliderN.tooltip","\"number of slits\""));
    getView().getElement("SliderA") // 
      .setProperty("format",translateString("View.SliderA.format","\"Slit Width = 0 $\\mu$m\""));
    getView().getElement("Sliderd") // 
      .setProperty("format",translateString("View.Sliderd.format","\"Slit Separation = 0 $\\mu$m\""));
    getView().getElement("Sliderlambda") // 
      .setProperty("format",translateString("View.Sliderlambda.format","\"Wavelength = 0.00 $\\mu$m\""));
    // The superclass step runs after all local properties are set.
    super.setViewLocale();
  }
}
