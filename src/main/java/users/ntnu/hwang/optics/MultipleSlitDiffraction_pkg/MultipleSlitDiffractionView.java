/*
 * Binds the public fields of the diffraction model to a Swing window of sliders, a checkbox, a
 * button, a number field and a 2D drawing panel that holds an intensity grid and two curves. The
 * constructor resets the model, builds every control on the event dispatch thread, refreshes the
 * controls twice and then registers a listener for each model variable name. propagateValues
 * pushes every model field out under its variable name, and read(String) copies one named value
 * back into the matching model field. reset puts back the fixed literal properties that
 * createControl set, then hands over to the superclass. The view and the model share state only
 * through these name-keyed copies of the model's public fields.
 */
package users.ntnu.hwang.optics.MultipleSlitDiffraction_pkg;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.drawables.ControlScalarField;
import org.colos.ejs.library.control.drawing2d.ControlTrail2D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBox;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlSlider;

class MultipleSlitDiffractionView extends EjsControl implements View {
// -------------------------------------------------------------------------
// Variables
// -------------------------------------------------------------------------
  private MultipleSlitDiffractionSimulation _simulation;
  /**
   * Every read and write in this class goes straight to public fields of this object, so renaming
   * or retyping a model field means changing read(String), propagateValues and any control
   * property string that names it.
   */
  private MultipleSlitDiffraction _model;
  
  // Variables declared by this view
  public javax.swing.JButton reset;
  /**
   * These public component fields are assigned only in createControl, from the object each
   * addElement call returns, so they are null until that method has run.
   */
  public javax.swing.JLabel distanceLabel;
  public javax.swing.JPanel upperPanel;
  public javax.swing.JCheckBox showEnvelope;
  public javax.swing.JSlider Sliderlambda;
  public org.opensourcephysics.drawing2d.DrawingPanel2D DrawingPanel;
  public javax.swing.JTextField distanceField;
  public javax.swing.JSlider SliderN;
  public org.opensourcephysics.drawing2d.ElementTrail singleSlitTrail;
  /**
   * Declared as a plain Component because createControl casts the frame element's object to
   * java.awt.Component.
   */
  public java.awt.Component Frame;
  public org.opensourcephysics.drawing2d.ElementTrail multipleSlitTrail;
  /**
   * Unlike the Swing fields, this holds the library's plotting wrapper, which draws the Intensity
   * grid inside DrawingPanel.
   */
  public org.colos.ejs.library.control.drawables.Plot2DWrapper scalarField;
  public javax.swing.JPanel sliderPanel;
  public javax.swing.JSlider SliderA;
  public javax.swing.JPanel controlPanel;
  public javax.swing.JSlider Sliderd;
  public javax.swing.JSlider SliderXscale;
  public javax.swing.JSlider SliderYscale;

// -------------------------------------------------------------------------
// Constructor
// -------------------------------------------------------------------------

  public MultipleSlitDiffractionView(MultipleSlitDiffractionSimulation simulation,String _name,java.awt.Frame _frame) {
    // The superclass receives the simulation, name and owning frame before any target or element
    // exists.
    super(simulation,_name,_frame);
    _simulation = simulation;
    // Throws ClassCastException if the simulation's model is not a MultipleSlitDiffraction.
    _model = (MultipleSlitDiffraction) _simulation.getModel();
    // The target names match the "_model." prefix used in control properties such as the reset
    // button's action, so those strings resolve against these two objects.
    addTarget("_simulation", _simulation);
    addTarget("_model", _model);
    // The model is reset before any control exists, so the first update and the control
    // properties bound to model variables read initialised values.
    _model.reset(); 
    
    initialize();
    // Model writes stay off while the controls are built, so setting their initial properties
    // cannot push half-built values back into the model. They are turned on again only after
    // the second update has brought every control in line with the model.
    setUpdateSimulation(false);

    try {
      // When the property is absent, getProperty returns null, the URL constructor throws, and the
      // catch leaves the codebase unchanged.
      setUserCodebase(new java.net.URL(System.getProperty("jnlp.codebase")));
    } catch (Exception exc) {
      // jnlp.codebase is only set when launched through Java Web Start
    }

    update();
    // createControl builds Swing components, which must be done on the event dispatch thread. It
    // is called directly when already on that thread because invokeAndWait throws an Error if
    // called from it.
    if (javax.swing.SwingUtilities.isEventDispatchThread())
      createControl ();
    else {
      try {
        // invokeAndWait blocks the constructing thread until createControl returns, so the menu
        // entries and the second update below see every element.
        javax.swing.SwingUtilities.invokeAndWait (new Runnable() {
          public void run() { createControl (); }
        });
      } catch (java.lang.reflect.InvocationTargetException exc) { exc.printStackTrace();
      } catch (java.lang.InterruptedException exc) { exc.printStackTrace(); }
    }
    addElementsMenuEntries();

    update();
    setUpdateSimulation(true);
    // Each listener ties a variable name to an apply call with the same name. The list matches the
    // names handled in read(String) and pushed by propagateValues, without the two _is flags. A
    // name added to the model needs an entry in all three places. These listeners are added only
    // after model writes are switched back on.
    addListener("range","apply(\"range\")");
    addListener("xmin","apply(\"xmin\")");
    addListener("xmax","apply(\"xmax\")");
    addListener("ymin","apply(\"ymin\")");
    addListener("ymax","apply(\"ymax\")");
    addListener("zmin","apply(\"zmin\")");
    addListener("zmax","apply(\"zmax\")");
    addListener("t","apply(\"t\")");
    addListener("dt","apply(\"dt\")");
    addListener("size","apply(\"size\")");
    addListener("um","apply(\"um\")");
    addListener("mouseReading","apply(\"mouseReading\")");
    addListener("nx","apply(\"nx\")");
    addListener("ny","apply(\"ny\")");
    addListener("Intensity","apply(\"Intensity\")");
    addListener("lambda","apply(\"lambda\")");
    addListener("lambdar","apply(\"lambdar\")");
    addListener("a","apply(\"a\")");
    addListener("L","apply(\"L\")");
    addListener("spectrumy","apply(\"spectrumy\")");
    addListener("spectrumy1","apply(\"spectrumy1\")");
    addListener("spectrumy2","apply(\"spectrumy2\")");
    addListener("Imax","apply(\"Imax\")");
    addListener("pi","apply(\"pi\")");
    addListener("XP","apply(\"XP\")");
    addListener("YP","apply(\"YP\")");
    addListener("YP2","apply(\"YP2\")");
    addListener("xscale","apply(\"xscale\")");
    addListener("yscale","apply(\"yscale\")");
    addListener("d","apply(\"d\")");
    addListener("N","apply(\"N\")");
    addListener("singleSlit","apply(\"singleSlit\")");
    addListener("ar","apply(\"ar\")");
    addListener("dr","apply(\"dr\")");
    addListener("showXY","apply(\"showXY\")");
    addListener("colors","apply(\"colors\")");

  }

// -------------------------------------------------------------------------
// Reads updated values from the target and set them in the respective variable or library-object.
// If it is an array, a sufficient amount of memory must be allocated to hold the data.
// Please verify that you access the target-variables (not the library wrappers for the simulation and the model)
// -------------------------------------------------------------------------

public void read () { // read from model
}

/**
 * A chain of independent name tests. Names are distinct, so at most one branch runs, and an
 * unknown name changes nothing. Scalars are fetched with the getter matching the field's type:
 * getInt for nx, ny and N, getBoolean for singleSlit and showXY, getDouble for the rest.
 */
public void read (String _variableName) { // read from model only one
 
if (("range").equals (_variableName)) {
	_model.range = getDouble ("range");
}

if (("xmin").equals (_variableName)) {
	_model.xmin = getDouble ("xmin");
}

if (("xmax").equals (_variableName)) {
	_model.xmax = getDouble ("xmax");
}

if (("ymin").equals (_variableName)) {
	_model.ymin = getDouble ("ymin");
}

if (("ymax").equals (_variableName)) {
	_model.ymax = getDouble ("ymax");
}

if (("zmin").equals (_variableName)) {
	_model.zmin = getDouble ("zmin");
}

if (("zmax").equals (_variableName)) {
	_model.zmax = getDouble ("zmax");
}

if (("t").equals (_variableName)) {
	_model.t = getDouble ("t");
}

if (("dt").equals (_variableName)) {
	_model.dt = getDouble ("dt");
}

if (("size").equals (_variableName)) {
	_model.size = getDouble ("size");
}

if (("um").equals (_variableName)) {
	_model.um = getDouble ("um");
}

if (("mouseReading").equals (_variableName)) {
	_model.mouseReading = getDouble ("mouseReading");
}

// nx and ny are read as ints, unlike the neighbouring double fields.
if (("nx").equals (_variableName)) {
	_model.nx = getInt ("nx");
}

if (("ny").equals (_variableName)) {
	_model.ny = getInt ("ny");
}

if (("Intensity").equals (_variableName)) {
    // The incoming grid is copied cell by cell into the model's existing array rather than
    // replacing it, so the model keeps its own array object. Rows beyond the model's row count are
    // dropped, and model cells with no incoming value keep their old contents.
    double[][] array_Intensity  = (double[][]) getValue ("Intensity").getObject();
    int len2, len = array_Intensity.length;
    if (len > _model.Intensity.length) len = _model.Intensity.length;
    for(int i1 = 0; i1<len; i1++){
      // Each row is clipped on its own, so ragged arrays work. An incoming row of 40 into a model
      // row of 30 copies 30 values, and an incoming row of 20 leaves the model's last 10 values as
      // they were.
      len2 = array_Intensity[i1].length;
      if (len2 > _model.Intensity[i1].length) len2 = _model.Intensity[i1].length;
      for(int i2 = 0; i2<len2; i2++) _model.Intensity[i1][i2] = array_Intensity[i1][i2];
    }
}

if (("lambda").equals (_variableName)) {
	_model.lambda = getDouble ("lambda");
}

if (("lambdar").equals (_variableName)) {
	_model.lambdar = getDouble ("lambdar");
}

if (("a").equals (_variableName)) {
	_model.a = getDouble ("a");
}

if (("L").equals (_variableName)) {
	_model.L = getDouble ("L");
}

if (("spectrumy").equals (_variableName)) {
	_model.spectrumy = getDouble ("spectrumy");
}

if (("spectrumy1").equals (_variableName)) {
	_model.spectrumy1 = getDouble ("spectrumy1");
}

if (("spectrumy2").equals (_variableName)) {
	_model.spectrumy2 = getDouble ("spectrumy2");
}

if (("Imax").equals (_variableName)) {
	_model.Imax = getDouble ("Imax");
}

if (("pi").equals (_variableName)) {
	_model.pi = getDouble ("pi");
}

if (("XP").equals (_variableName)) {
    // The same clipped element copy as Intensity, in one dimension. An incoming length of 100
    // against a model length of 80 copies 80 values, and the model array keeps its length. YP, YP2
    // and colors below follow the same pattern.
    double[] array_XP  = (double[]) getValue ("XP").getObject();
    int len = array_XP.length;
    if (len > _model.XP.length) len = _model.XP.length;
    for(int i1 = 0; i1<len; i1++) _model.XP[i1] = array_XP[i1];
}

if (("YP").equals (_variableName)) {
    double[] array_YP  = (double[]) getValue ("YP").getObject();
    int len = array_YP.length;
    if (len > _model.YP.length) len = _model.YP.length;
    for(int i1 = 0; i1<len; i1++) _model.YP[i1] = array_YP[i1];
}

if (("YP2").equals (_variableName)) {
    double[] array_YP2  = (double[]) getValue ("YP2").getObject();
    int len = array_YP2.length;
    if (len > _model.YP2.length) len = _model.YP2.length;
    for(int i1 = 0; i1<len; i1++) _model.YP2[i1] = array_YP2[i1];
}

if (("xscale").equals (_variableName)) {
	_model.xscale = getDouble ("xscale");
}

if (("yscale").equals (_variableName)) {
	_model.yscale = getDouble ("yscale");
}

if (("d").equals (_variableName)) {
	_model.d = getDouble ("d");
}

// N is the only slit parameter read as an int, matching the whole-number slit count the SliderN
// control holds.
if (("N").equals (_variableName)) {
	_model.N = getInt ("N");
}

if (("singleSlit").equals (_variableName)) {
	_model.singleSlit = getBoolean ("singleSlit");
}

if (("ar").equals (_variableName)) {
	_model.ar = getDouble ("ar");
}

if (("dr").equals (_variableName)) {
	_model.dr = getDouble ("dr");
}

if (("showXY").equals (_variableName)) {
	_model.showXY = getBoolean ("showXY");
}

if (("colors").equals (_variableName)) {
    // Colour references are copied into the model's array, so the model keeps its own array
    // object. This array feeds the scalarField colour mode.
    java.awt.Color[] array_colors  = (java.awt.Color[]) getValue ("colors").getObject();
    int len = array_colors.length;
    if (len > _model.colors.length) len = _model.colors.length;
    for(int i1 = 0; i1<len; i1++) _model.colors[i1] = array_colors[i1];
}
}

// -------------------------------------------------------------------------
// Set all variables to the target(s) 
// Please verify that you access the target-variables (not the library wrappers for the simulation and the model)
// -------------------------------------------------------------------------

public void propagateValues () {
    // The play and pause flags are only pushed out: read(String) has no branch for them, so a
    // control cannot write them back.
    setValue("_isPlaying",_simulation.isPlaying());
    setValue("_isPaused",_simulation.isPaused());
    // Every model field bound by name is pushed on each call, whether or not it changed, so one
    // call is enough to bring every bound control in line with the model.
    setValue("range",_model.range);
    setValue("xmin",_model.xmin);
    setValue("xmax",_model.xmax);
    setValue("ymin",_model.ymin);
    setValue("ymax",_model.ymax);
    setValue("zmin",_model.zmin);
    setValue("zmax",_model.zmax);
    setValue("t",_model.t);
    setValue("dt",_model.dt);
    setValue("size",_model.size);
    setValue("um",_model.um);
    setValue("mouseReading",_model.mouseReading);
    setValue("nx",_model.nx);
    setValue("ny",_model.ny);
    // The whole grid goes out under "Intensity", the name the scalarField reads through its z
    // property.
    setValue("Intensity",_model.Intensity);
    setValue("lambda",_model.lambda);
    setValue("lambdar",_model.lambdar);
    setValue("a",_model.a);
    setValue("L",_model.L);
    setValue("spectrumy",_model.spectrumy);
    setValue("spectrumy1",_model.spectrumy1);
    setValue("spectrumy2",_model.spectrumy2);
    setValue("Imax",_model.Imax);
    setValue("pi",_model.pi);
    // XP is the shared x input of both trails. YP feeds the red multiple-slit curve and YP2 the
    // magenta single-slit curve.
    setValue("XP",_model.XP);
    setValue("YP",_model.YP);
    setValue("YP2",_model.YP2);
    setValue("xscale",_model.xscale);
    setValue("yscale",_model.yscale);
    setValue("d",_model.d);
    setValue("N",_model.N);
    setValue("singleSlit",_model.singleSlit);
    setValue("ar",_model.ar);
    setValue("dr",_model.dr);
    setValue("showXY",_model.showXY);
    setValue("colors",_model.colors);
}

// -------------------------------------------------------------------------
// Creates the visualization
// When called off the EventDispatchThread, the constructor runs createControl there with an invokeAndWait,
// so it waits for this method to finish before executing the next instruction.
// -------------------------------------------------------------------------

  
  private void createControl () {
    // An extra frame, created first, with visible false, waitForReset and a fixed 100 by 100 size.
    // reset() never touches it.
    addElement(new ControlFrame(),"_TOP_SECRET_").setProperty("waitForReset","true").setProperty("visible","false").setProperty("background","green").setProperty("size","100,100");

    // The main window uses a border layout whose regions the later elements fill: drawing in the
    // centre, intensity-scale slider east, control strip south and slider row north. Closing it
    // exits and first calls the model's _onExit. Title and size pass through translateString with
    // the quoted defaults.
    Frame = (java.awt.Component) addElement (new ControlFrame(),"Frame")
	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
	.setProperty("exit","true")
	.setProperty("onExit","_model._onExit()")
	.setProperty("waitForReset","true")
	.setProperty("title",_simulation.translateString("View.Frame.title","\"Multiple Slit Diffraction\""))
	.setProperty("layout","border")
	.setProperty("visible","true")
	.setProperty("location","-1,2")
	.setProperty("size",_simulation.translateString("View.Frame.size","\"640,447\""))
	.getObject();

    // Property values that are model variable names, such as xmin and xmax, bind the panel's x
    // range to those fields. Values wrapped in percent signs call the named model method instead.
    // Presses and drags go to model methods. The coordinate readout shows the model's
    // mouseReading, formatted as "I = 0.00", rather than the raw position. Parents are added
    // before the elements that name them in their parent property.
    DrawingPanel = (org.opensourcephysics.drawing2d.DrawingPanel2D) addElement (new ControlDrawingPanel(),"DrawingPanel")
	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
	.setProperty("position","center")
	.setProperty("parent","Frame")
	.setProperty("autoscaleX","true")
	.setProperty("autoscaleY","true")
	.setProperty("minimumX","xmin")
	.setProperty("maximumX","xmax")
	.setProperty("square","false")
	.setProperty("pressaction","_model._method_for_DrawingPanel_pressaction()")
	.setProperty("dragaction","_model._method_for_DrawingPanel_dragaction()")
	.setProperty("showCoordinates","true")
	.setProperty("yFormat",_simulation.translateString("View.DrawingPanel.yFormat","null"))
	.setProperty("xyExpression","mouseReading")
	.setProperty("xyFormat",_simulation.translateString("View.DrawingPanel.xyFormat","\"I = 0.00\""))
	.getObject();

    // The intensity grid spans xmin..xmax horizontally and spectrumy1..spectrumy2 vertically. Z
    // autoscaling is off, so the colour scale runs from 0 to the value of a model method instead
    // of following the data, and values past that top get the ceiling colour from another model
    // method. It uses 100 colour levels taken from the model's colors array and black at the
    // floor.
    scalarField = (org.colos.ejs.library.control.drawables.Plot2DWrapper) addElement (new ControlScalarField(),"scalarField")
	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
	.setProperty("parent","DrawingPanel")
	.setProperty("z","Intensity")
	.setProperty("autoscaleZ","false")
	.setProperty("minimumZ","0")
	.setProperty("maximumZ","%_model._method_for_scalarField_maximumZ()%")
	.setProperty("expandedZ","2")
	.setProperty("minimumX","xmin")
	.setProperty("maximumX","xmax")
	.setProperty("minimumY","spectrumy1")
	.setProperty("maximumY","spectrumy2")
	.setProperty("plotType","GRID")
	.setProperty("levels","100")
	.setProperty("colormode","colors")
	.setProperty("floorcolor","BLACK")
	.setProperty("ceilingcolor","%_model._method_for_scalarField_ceilingcolor()%")
	.setProperty("showgrid","false")
	.getObject();

    // Both trails draw XP against a y array, joined as lines. They are visible only while showXY
    // is true, the variable the showEnvelope checkbox toggles.
    singleSlitTrail = (org.opensourcephysics.drawing2d.ElementTrail) addElement (new ControlTrail2D(),"singleSlitTrail")
	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
	.setProperty("parent","DrawingPanel")
	.setProperty("inputX","XP")
	.setProperty("inputY","YP2")
	.setProperty("visible","showXY")
	.setProperty("measured","false")
	.setProperty("norepeat","true")
	.setProperty("connected","true")
	.setProperty("lineColor","MAGENTA")
	.getObject();

    // Same setup as singleSlitTrail but red and fed by YP, so the two curves differ only in their
    // y data and colour.
    multipleSlitTrail = (org.opensourcephysics.drawing2d.ElementTrail) addElement (new ControlTrail2D(),"multipleSlitTrail")
	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
	.setProperty("parent","DrawingPanel")
	.setProperty("inputX","XP")
	.setProperty("inputY","YP")
	.setProperty("visible","showXY")
	.setProperty("measured","false")
	.setProperty("norepeat","true")
	.setProperty("connected","true")
	.setProperty("lineColor","RED")
	.getObject();

    // A vertical slider bound to yscale, whose limits come from two model methods.
    SliderYscale = (javax.swing.JSlider) addElement (new ControlSlider(),"SliderYscale")
	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
	.setProperty("position","east")
	.setProperty("parent","Frame")
	.setProperty("variable","yscale")
	.setProperty("minimum","%_model._method_for_SliderYscale_minimum()%")
	.setProperty("maximum","%_model._method_for_SliderYscale_maximum()%")
	.setProperty("orientation","VERTICAL")
	.setProperty("enabled","true")
	.setProperty("tooltip",_simulation.translateString("View.SliderYscale.tooltip","\"Intensity Scale\""))
	.getObject();

    // The south strip holds the reset button west, the slider panel centre and the envelope
    // checkbox east.
    controlPanel = (javax.swing.JPanel) addElement (new ControlPanel(),"controlPanel")
	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
	.setProperty("position","south")
	.setProperty("parent","Frame")
	.setProperty("layout","border")
	.setProperty("borderType","LOWERED_ETCHED")
	.getObject();

    // Writes showXY, which switches both trails on or off together.
    showEnvelope = (javax.swing.JCheckBox) addElement (new ControlCheckBox(),"showEnvelope")
	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
	.setProperty("position","east")
	.setProperty("parent","controlPanel")
	.setProperty("variable","showXY")
	.setProperty("text",_simulation.translateString("View.showEnvelope.text","\"Envelope\""))
	.getObject();

    // Clicking runs the model's reset action method and then the second action common to every
    // element here.
    reset = (javax.swing.JButton) addElement (new ControlButton(),"reset")
	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
	.setProperty("position","west")
	.setProperty("parent","controlPanel")
	.setProperty("image",_simulation.translateString("View.reset.image","\"/org/opensourcephysics/resources/controls/images/reset.gif\""))
	.setProperty("action","_model._method_for_reset_action()")
	.setProperty("tooltip",_simulation.translateString("View.reset.tooltip","\"reset simulation\""))
	.getObject();

    sliderPanel = (javax.swing.JPanel) addElement (new ControlPanel(),"sliderPanel")
	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
	.setProperty("position","center")
	.setProperty("parent","controlPanel")
	.setProperty("layout","border")
	.getObject();

    // The slider and distanceField below are bound to the same xscale variable, so moving
    // one updates the other. The slider limits it to 0.1..2, but the text field applies no such
    // limit here.
    SliderXscale = (javax.swing.JSlider) addElement (new ControlSlider(),"SliderXscale")
	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
	.setProperty("position","center")
	.setProperty("parent","sliderPanel")
	.setProperty("variable","xscale")
	.setProperty("minimum","0.1")
	.setProperty("maximum","2")
	.setProperty("tooltip",_simulation.translateString("View.SliderXscale.tooltip","\"Distance along screen.\""))
	.getObject();

    distanceLabel = (javax.swing.JLabel) addElement (new ControlLabel(),"distanceLabel")
	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
	.setProperty("position","west")
	.setProperty("parent","sliderPanel")
	.setProperty("text",_simulation.translateString("View.distanceLabel.text","\"  y = \""))
	.getObject();

    // action adds a model method call on top of the plain binding to xscale.
    distanceField = (javax.swing.JTextField) addElement (new ControlParsedNumberField(),"distanceField")
	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
	.setProperty("position","east")
	.setProperty("parent","sliderPanel")
	.setProperty("variable","xscale")
	.setProperty("format",_simulation.translateString("View.distanceField.format","\"0.00\""))
	.setProperty("action","_model._method_for_distanceField_action()")
	.setProperty("size",_simulation.translateString("View.distanceField.size","\"40,24\""))
	.setProperty("tooltip",_simulation.translateString("View.distanceField.tooltip","\"Distance along screen.\""))
	.getObject();

    // A one-row, four-column grid that holds, in add order, the slit count, slit width, slit
    // separation and wavelength sliders.
    upperPanel = (javax.swing.JPanel) addElement (new ControlPanel(),"upperPanel")
	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
	.setProperty("position","north")
	.setProperty("parent","Frame")
	.setProperty("layout","GRID:1,4,0,0")
	.setProperty("borderType","LOWERED_ETCHED")
	.getObject();

    // Bound to the int N over 1..20, starting from the literal value 2.
    SliderN = (javax.swing.JSlider) addElement (new ControlSlider(),"SliderN")
	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
	.setProperty("parent","upperPanel")
	.setProperty("variable","N")
	.setProperty("value","2")
	.setProperty("minimum","1")
	.setProperty("maximum","20")
	.setProperty("format",_simulation.translateString("View.SliderN.format","\"N = \""))
	.setProperty("tooltip",_simulation.translateString("View.SliderN.tooltip","\"number of slits\""))
	.getObject();

    // Bound to ar, not to the model's a field. The displayed value is formatted with no decimals
    // in micrometres over 1..100.
    SliderA = (javax.swing.JSlider) addElement (new ControlSlider(),"SliderA")
	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
	.setProperty("position","center")
	.setProperty("parent","upperPanel")
	.setProperty("variable","ar")
	.setProperty("minimum","1.0")
	.setProperty("maximum","100.")
	.setProperty("format",_simulation.translateString("View.SliderA.format","\"Slit Width = 0 $\\mu$m\""))
	.getObject();

    // Bound to dr over 1..300, starting at 99.86734. Whether it can be moved is decided by a model
    // method each time the property is evaluated.
    Sliderd = (javax.swing.JSlider) addElement (new ControlSlider(),"Sliderd")
	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
	.setProperty("parent","upperPanel")
	.setProperty("variable","dr")
	.setProperty("value","99.86734")
	.setProperty("minimum","1.0")
	.setProperty("maximum","300")
	.setProperty("format",_simulation.translateString("View.Sliderd.format","\"Slit Separation = 0 $\\mu$m\""))
	.setProperty("enabled","%_model._method_for_Sliderd_enabled()%")
	.getObject();

    // Bound to lambdar over 0.1..1.0, starting at 0.399988. Dragging also runs a model method, not
    // only the release.
    Sliderlambda = (javax.swing.JSlider) addElement (new ControlSlider(),"Sliderlambda")
	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
	.setProperty("parent","upperPanel")
	.setProperty("variable","lambdar")
	.setProperty("value","0.399988")
	.setProperty("minimum","0.1")
	.setProperty("maximum","1.0")
	.setProperty("format",_simulation.translateString("View.Sliderlambda.format","\"Wavelength = 0.00 $\\mu$m\""))
	.setProperty("dragaction","_model._method_for_Sliderlambda_dragaction()")
	.getObject();

  }

// -------------------------------------------------------------------------
// Restores the initial properties of the elements
// -------------------------------------------------------------------------

 public void reset () {
    // Only literal properties are put back here. Properties bound to model variables or
    // percent-sign methods, such as ranges, inputs and slider variables, take their values from
    // the model instead.
    getElement ("Frame")
	.setProperty("title",_simulation.translateString("View.Frame.title","\"Multiple Slit Diffraction\""))
	.setProperty("visible","true");
    getElement ("DrawingPanel")
	.setProperty("autoscaleX","true")
	.setProperty("autoscaleY","true")
	.setProperty("square","false")
	.setProperty("showCoordinates","true")
	.setProperty("yFormat",_simulation.translateString("View.DrawingPanel.yFormat","null"))
	.setProperty("xyExpression","mouseReading")
	.setProperty("xyFormat",_simulation.translateString("View.DrawingPanel.xyFormat","\"I = 0.00\""));
    getElement ("scalarField")
	.setProperty("autoscaleZ","false")
	.setProperty("minimumZ","0")
	.setProperty("expandedZ","2")
	.setProperty("plotType","GRID")
	.setProperty("levels","100")
	.setProperty("floorcolor","BLACK")
	.setProperty("showgrid","false");
    getElement ("singleSlitTrail")
	.setProperty("measured","false")
	.setProperty("norepeat","true")
	.setProperty("connected","true")
	.setProperty("lineColor","MAGENTA");
    getElement ("multipleSlitTrail")
	.setProperty("measured","false")
	.setProperty("norepeat","true")
	.setProperty("connected","true")
	.setProperty("lineColor","RED");
    getElement ("SliderYscale")
	.setProperty("orientation","VERTICAL")
	.setProperty("enabled","true")
	.setProperty("tooltip",_simulation.translateString("View.SliderYscale.tooltip","\"Intensity Scale\""));
    getElement ("controlPanel")
	.setProperty("borderType","LOWERED_ETCHED");
    getElement ("showEnvelope")
	.setProperty("text",_simulation.translateString("View.showEnvelope.text","\"Envelope\""));
    getElement ("reset")
	.setProperty("image",_simulation.translateString("View.reset.image","\"/org/opensourcephysics/resources/controls/images/reset.gif\""))
	.setProperty("tooltip",_simulation.translateString("View.reset.tooltip","\"reset simulation\""));
    getElement ("sliderPanel");
    getElement ("SliderXscale")
	.setProperty("minimum","0.1")
	.setProperty("maximum","2")
	.setProperty("tooltip",_simulation.translateString("View.SliderXscale.tooltip","\"Distance along screen.\""));
    getElement ("distanceLabel")
	.setProperty("text",_simulation.translateString("View.distanceLabel.text","\"  y = \""));
    getElement ("distanceField")
	.setProperty("format",_simulation.translateString("View.distanceField.format","\"0.00\""))
	.setProperty("size",_simulation.translateString("View.distanceField.size","\"40,24\""))
	.setProperty("tooltip",_simulation.translateString("View.distanceField.tooltip","\"Distance along screen.\""));
    getElement ("upperPanel")
	.setProperty("borderType","LOWERED_ETCHED");
    // The slider value literals for N, dr and lambdar are reapplied here, along with their ranges
    // and formats.
    getElement ("SliderN")
	.setProperty("value","2")
	.setProperty("minimum","1")
	.setProperty("maximum","20")
	.setProperty("format",_simulation.translateString("View.SliderN.format","\"N = \""))
	.setProperty("tooltip",_simulation.translateString("View.SliderN.tooltip","\"number of slits\""));
    getElement ("SliderA")
	.setProperty("minimum","1.0")
	.setProperty("maximum","100.")
	.setProperty("format",_simulation.translateString("View.SliderA.format","\"Slit Width = 0 $\\mu$m\""));
    getElement ("Sliderd")
	.setProperty("value","99.86734")
	.setProperty("minimum","1.0")
	.setProperty("maximum","300")
	.setProperty("format",_simulation.translateString("View.Sliderd.format","\"Slit Separation = 0 $\\mu$m\""));
    getElement ("Sliderlambda")
	.setProperty("value","0.399988")
	.setProperty("minimum","0.1")
	.setProperty("maximum","1.0")
	.setProperty("format",_simulation.translateString("View.Sliderlambda.format","\"Wavelength = 0.00 $\\mu$m\""));

  // The superclass reset runs last, after every element's fixed properties have been restored.
  super.reset();
 }


}
