/*
 * Computes and displays a multiple-slit diffraction pattern: each screen coordinate in XP becomes
 * a small angle, from which the single-slit envelope sin(alpha)/alpha and the N-slit factor sin(N
 * delta)/(N sin delta) are formed and squared. reset restores the defaults and allocates the
 * arrays, and initialize then fills XP and the color palette, so reset has to run first. update
 * runs _constraints1, which refills the Intensity grid for the scalar field and the YP and YP2
 * curves. The simulation built in the constructor links itself and the view to this model, and GUI
 * callbacks disable the loop around their changes to the shared fields.
 */
package users.ntnu.hwang.optics.MultipleSlitDiffraction_pkg;

import java.awt.Color;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.external.ExternalApp;

public class MultipleSlitDiffraction 
    extends org.colos.ejs.library.AbstractModel {

  public MultipleSlitDiffractionSimulation _simulation = null;
  public MultipleSlitDiffractionView _view = null;
  public MultipleSlitDiffraction _model = this;

  public int _getStepsPerDisplay() {
    return 1;
  }

  public static String _getEjsModel() {
    return "users/ntnu/hwang/optics/MultipleSlitDiffraction.xml";
  }

  public static String _getModelDirectory() {
    return "users/ntnu/hwang/optics/";
  }

  public static java.util.Set<String> _getEjsResources() {
    java.util.Set<String> set = new java.util.HashSet<String>();
    set.add("users/ntnu/hwang/optics/MultipleSlitDiffraction/ConstructiveInterference.gif");
    set.add("users/ntnu/hwang/optics/MultipleSlitDiffraction/DestructiveInterference.gif");
    set.add("users/ntnu/hwang/optics/MultipleSlitDiffraction/MultipleSlitDiffraction.html");
    set.add("users/ntnu/hwang/optics/MultipleSlitDiffraction/SingleSlitMinima.gif");
    set.add("users/ntnu/hwang/optics/MultipleSlitDiffraction/two_slit.jpg");
    return set;
  }

  /**
   * Reads -_lookAndFeel, which consumes the next argument, and the two window-decoration flags,
   * sets the library path, and then builds the model in a window.
   */
  public static void main(String[] args) {
    String _lookAndFeel = null;
    boolean _decorateWindows = true;
    if(args!=null) {
      for(int i=0;i<args.length;i++) {
        if(args[i].equals("-_lookAndFeel")) {
          _lookAndFeel = args[++i];
        } else if(args[i].equals("-_decorateWindows")) {
          _decorateWindows = true;
        } else if(args[i].equals("-_doNotDecorateWindows")) {
          _decorateWindows = false;
        } 
      }
    }
    if (_lookAndFeel!=null) {
      org.opensourcephysics.display.OSPRuntime.setLookAndFeel(_decorateWindows, _lookAndFeel);
    }

    org.opensourcephysics.tools.ResourceLoader.addSearchPath("users/ntnu/hwang/optics/");
    boolean _ejs = false;
    try {
      if(System.getProperty("osp_ejs")!=null) {
        Simulation.setPathToLibrary("C:/ejs/EJS_4.1/bin/config/");
        _ejs = true;
      }
    } catch(Exception exc) { _ejs = false; }
    // A missing or non-numeric screen property makes parseInt throw; the exception is swallowed
    // and the default screen is kept.
    try { org.colos.ejs.library.control.EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen"))); } catch(Exception exc) {}
    if (!_ejs) {
      Simulation.setPathToLibrary("C:/ejs/EJS_4.1/bin/config/");
    }
    new MultipleSlitDiffraction(args);
  }

  public MultipleSlitDiffraction() {
    this(null,null,null,null,null,false);
  }

  public MultipleSlitDiffraction(String[] _arguments) {
    this(null,null,null,null,_arguments,true);
  }

  public MultipleSlitDiffraction(String _simulationName,java.awt.Frame _holder,java.net.URL _codebase,org.colos.ejs.library.LauncherApplet _applet,String[] _arguments,boolean _inAWindow) {
    __theArguments = _arguments;
    __theApplet = _applet;
    java.text.NumberFormat _nf = java.text.NumberFormat.getInstance();
    if(_nf instanceof java.text.DecimalFormat) {
      java.text.DecimalFormatSymbols _symbols = ((java.text.DecimalFormat)_nf).getDecimalFormatSymbols();
      _symbols.setDecimalSeparator('.');
    }
    // The simulation constructor assigns _simulation and _view on this model itself, before the
    // cast below reads the view back.
    _simulation = new MultipleSlitDiffractionSimulation(this,_simulationName,_holder,_codebase,_inAWindow);
    _view = (MultipleSlitDiffractionView) _simulation.getView();
    _simulation.processArguments(_arguments);
  }

  @Override
  public org.colos.ejs.library.View getView() {
    return _view;
  }

  @Override
  public org.colos.ejs.library.Simulation getSimulation() {
    return _simulation;
  }

  @Override
  public void _resetSolvers() {
    _external.resetIC();
  }

  @Override
  public String _externalInitCommand(String _solverName) {
    return "";
  }

  @Override
  public synchronized void _externalSetValues(boolean bounded, ExternalApp _theApp) {
  }

  @Override
  public synchronized void _externalGetValues(boolean getAll, ExternalApp _theApp) {
  }

  static {
    // Runs once when the class loads, before any instance exists.
    org.opensourcephysics.tools.ToolForData.setTool(new org.opensourcephysics.tools.ToolForDataFull());
  }

  /**
   * Define all the variables
   */
  public double range=200.0;
  
  /**
   * Field initializers run in textual order, so these bounds read the range of 200 set just above:
   * xmin=-200, xmax=200, ymin=-100, ymax=100.
   */
  public double xmin=-this.range;
  
  public double xmax=range;
  
  public double ymin=-this.range/2.0;
  
  public double ymax=this.range/2.0;
  
  public double zmin=-this.range/2.0;
  
  public double zmax=this.range/2.0;
  
  public double t=0.0;
  
  public double dt=0.05;
  
  public double size=this.range/40.0;
  
  /**
   * Converts the micrometre slider values lambdar, ar and dr to metres in _constraints1.
   */
  public double um=1.0E-6;
  
  public double mouseReading=0.0;
  
  public int nx=1200;
  
  public int ny=100;
  
  /**
   * Stays null until reset allocates it as nx by ny.
   */
  public double[][] Intensity;
  
  public double lambda;
  
  public double lambdar=0.399988;
  
  public double a=0.1;
  
  public double L=1000.0;
  
  public double spectrumy=this.ymin;
  
  /**
   * spectrumy1 = -100 + 0.1*100 = -90, and spectrumy2 below = -90 + 1.9*100 = 100, so the curves
   * get a band 190 units tall.
   */
  public double spectrumy1=this.ymin+0.1*this.ymax;
  
  public double spectrumy2=this.spectrumy1+1.9*this.ymax;
  
  public double Imax=this.ny;
  
  public double pi=Math.PI;
  
  public double[] XP;
  
  public double[] YP;
  
  public double[] YP2;
  
  public double xscale=0.25;
  
  public double yscale=1.0;
  
  public double d=10.0*this.a;
  
  public int N=2;
  
  public boolean singleSlit=false;
  
  /**
   * Slider values in micrometres; _constraints1 derives a and d from them on every pass.
   */
  public double ar=10.0;
  
  public double dr=99.86734;
  
  public boolean showXY=true;
  
  public Color[] colors;
  
  /**
   * initialization Custom Code
   */
  public void _initialization1() {
    // With the defaults dx = 400/1199, so XP runs from -200 at i=0 to 200 at i=1199; nx must be at
    // least 2 for a finite spacing.
    double dx=(this.xmax-this.xmin)/(this.nx-1);
    for(int i=0;i<this.nx;i++) this.XP[i]=this.xmin+i*dx;
    this.lightPalette(this.lambdar);
  }
  
  /**
   * The constraints (after initialization and step)
   */
  public void _constraints1() {
    // Both trails are emptied so points from the previous pass do not accumulate.
    _view.singleSlitTrail.clear();
    _view.multipleSlitTrail.clear();
    lambda=lambdar*um;
    // Keeps the separation at no less than 1.2 times the slit width by writing back into dr, e.g.
    // ar=10 raises dr to at least 12.
    if(dr<1.2*ar)
             dr=1.2*ar;
    a=ar*um;
    d=dr*um;
    if(N==1)
           singleSlit=true;
         
     else singleSlit=false;
    // Intensity below is intens*Imax*N/2 = intens*a*a*3.0E8/2, so N cancels: with a = 10e-6 m the
    // factor is 0.015 for any N.
    Imax=a*a*3.0E8/N;
    double deltay=spectrumy2-spectrumy1;
    for(int i=0;i<nx;i++) {
      // Uses x/sqrt(x*x+L*L) scaled by xscale; at x=200 with L=1000 that is about 0.196, times
      // 0.25 gives about 0.049.
      double angle=XP[i]/Math.sqrt(XP[i]*XP[i]+L*L)*xscale;
      double alpha=pi*a*angle/lambda;
      double delta=pi*d*angle/lambda;
      double intens=0.0;
      double env=0.0;
      // The exact-zero case takes Imax for both values instead of evaluating 0/0; otherwise both
      // factors are squared.
      if(alpha==0.0) {intens=env=this.Imax;}
        else {env=Math.sin(alpha)/alpha; intens=(singleSlit)?env:env*Math.sin(N*delta)/Math.sin(delta)/N;intens*=intens; env*=env;}
      for(int j=0;j<ny;j++) this.Intensity[i][j]=intens*Imax*N/2.0;
      // A squared value times yscale of 1 reaches the full height deltay above spectrumy1, which
      // is 190 with the defaults.
      YP[i]=spectrumy1+deltay*intens*yscale;
      YP2[i]=spectrumy1+deltay*env*yscale;
    }
  }
  
  /**
   * Custom Code
   * 0.65 to 0.35 : red to violet
   */
  public void lightPalette(double lam) {
    // Builds 256 colors of one hue whose brightness rises from 0 at index 0 to 1 at index 255; hue
    // = 1.625 - 2.5*lam, e.g. lam=0.5 gives 0.375, and outside 0.35..0.65 the hue is fixed while
    // saturation scales with lam.
    for (int i=0,length=colors.length; i<length; i++) {
      float hue=(float)(-2.5*lam+1.625); // not proportional but OK
      float saturation=1.0f;
      float brightness=(float)(i/255.0); // always dark in black: z = zmax/255
      if (lam>=.65){hue=0.0f; saturation=(float)(1.0-lam)/(float)(1.0-0.65);}
      if (lam<=.35){hue=0.75f; saturation=(float)(lam/(float).35);} // blue
        colors[i]=Color.getHSBColor(hue, saturation, brightness);
    }
  }
  
  /**
   * Relative intensity at the mouse position
   */
  public void computeIntensity() {
    // Repeats the per-column formula of _constraints1 for the mouse x alone, using the a and d
    // last set there, and stores the squared value times yscale.
    double x=_view.DrawingPanel.getMouseX();
    double angle=x/Math.sqrt(x*x+L*L)*xscale;
    double alpha=pi*a*angle/lambda;
    double delta=pi*d*angle/lambda;
    double intens=0.0;
    if(alpha==0.0) {mouseReading=yscale;return;}
      else intens=Math.sin(alpha)/alpha;
    intens=(singleSlit)?intens:intens*Math.sin(N*delta)/Math.sin(delta)/N;
    mouseReading=intens*intens*yscale;
  }
  
  public void _method_for_DrawingPanel_pressaction() {
    // The loop is disabled while mouseReading is recomputed and re-enabled afterward.
    _simulation.disableLoop();
    computeIntensity();
    _simulation.enableLoop();
  }
  
  public void _method_for_DrawingPanel_dragaction() {
    _simulation.disableLoop();
    computeIntensity();
    _simulation.enableLoop();
  }
  
  public double _method_for_scalarField_maximumZ() {
    // Top of the scalar field's color scale, 0.05/(yscale*N): 0.025 at the defaults.
    return 0.05/yscale/N;
  }
  
  public Color _method_for_scalarField_ceilingcolor() {
    return colors[255];
  }
  
  public double _method_for_SliderYscale_minimum() {
    // The yscale range shrinks as N grows: 0.5 to 20 for N=2.
    return 1.0/N;
  }
  
  public double _method_for_SliderYscale_maximum() {
    return 40.0/N;
  }
  
  public void _method_for_reset_action() {
    _simulation.disableLoop();
    this._reset();
    _simulation.enableLoop();
  }
  
  public void _method_for_distanceField_action() {
    _simulation.disableLoop();
    // Clamps xscale to [0.1, 2.0], e.g. a typed 3 becomes 2.
    xscale=Math.max(0.1,xscale);
    xscale=Math.min(xscale,2.0);
    _simulation.enableLoop();
  }
  
  public boolean _method_for_Sliderd_enabled() {
    // The separation slider is disabled for one slit because that path never uses delta.
    return !singleSlit;
  }
  
  public void _method_for_Sliderlambda_dragaction() {
    _simulation.disableLoop();
    // The palette is rebuilt while the wavelength slider moves, because initialization sets it
    // only once.
    this.lightPalette(this.lambdar);
    _simulation.enableLoop();
  }
  
  /**
   * Reset the variables
   */
  public synchronized void reset() {
    // Restores each default in the same order as the field initializers and allocates the arrays
    // that _initialization1 and _constraints1 write into.
    range=200.0;
    xmin=-this.range;
    xmax=range;
    ymin=-this.range/2.0;
    ymax=this.range/2.0;
    zmin=-this.range/2.0;
    zmax=this.range/2.0;
    t=0.0;
    dt=0.05;
    size=this.range/40.0;
    um=1.0E-6;
    mouseReading=0.0;
    nx=1200;
    ny=100;
    Intensity=new double[nx][ny];
    lambdar=0.399988;
    a=0.1;
    L=1000.0;
    spectrumy=this.ymin;
    spectrumy1=this.ymin+0.1*this.ymax;
    spectrumy2=this.spectrumy1+1.9*this.ymax;
    Imax=this.ny;
    pi=Math.PI;
    XP=new double[nx];
    YP=new double[nx];
    YP2=new double[nx];
    xscale=0.25;
    yscale=1.0;
    d=10.0*this.a;
    N=2;
    singleSlit=false;
    ar=10.0;
    dr=99.86734;
    showXY=true;
    // Needs at least 256 entries because the ceiling color reads index 255; they stay gray until
    // lightPalette recolors them.
    colors=new Color[256];
    for (int i=0; i<256; i++)
         {
      colors[i]=Color.GRAY;
    }
  }
  
  public synchronized void initialize() {
    // Writes into XP and colors, so reset must have allocated them first.
    _initialization1();
    _resetSolvers();
  }
  
  /**
   * Empty, so t never advances and each pass only re-runs the constraints.
   */
  public synchronized void step() {
  }
  
  public synchronized void update() {
    _constraints1();
  }
  
  public void _freeMemory() {
    // After this, reset must reallocate the arrays before update or initialize run again.
    Intensity=null;
    XP=null;
    YP=null;
    YP2=null;
    colors=null;
    System.gc();
  }

}
