/*
 * A text box that holds a double value, keeps it inside a [min, max] range and can optionally
 * truncate it to an integer. Typed text is parsed back into the value and pushed to an attached
 * UpDown buddy, clamped to that control's limits. While Shift is held, left-button mouse moves
 * change the value by the upward mouse movement times scale. Both constructors wire
 * all the event handlers through InitHandlers.
 */
import com.ms.wfc.core.Event;
import com.ms.wfc.core.EventHandler;
import com.ms.wfc.core.IComponent;
import com.ms.wfc.core.IProperties;
import com.ms.wfc.ui.Edit;
import com.ms.wfc.ui.KeyEvent;
import com.ms.wfc.ui.KeyEventHandler;
import com.ms.wfc.ui.MouseEvent;
import com.ms.wfc.ui.MouseEventHandler;
import com.ms.wfc.ui.UpDown;
import com.ms.wfc.util.Value;

public class FloatEdit extends Edit implements IComponent
{
	private boolean is_selecting = false;
	public boolean cut_to_int = false;
	private double scale = 1.0 ;
	private double d_value = 0.0;
	private UpDown u_controller = null;
	private int s_dist = 0;
	private double s_value ;

	public void setIntCut(){
		cut_to_int = true;
	}

	// increase/decrease value like up/down
	public void addScaled(double add_value)
	{		
		// The step is multiplied by scale before clamping: with scale 0.01 a step of -5 subtracts
		// 0.05.
		d_value+=add_value * scale ;
		d_value=CutValue(d_value);
		// The cast truncates toward zero, so -2.7 becomes -2.
		if(cut_to_int) d_value=(int)d_value;
		updateText();
	}
	private double[]range  = new double[2];
	{
		range[0]=-Double.MAX_VALUE;
		range[1]=Double.MAX_VALUE;
	}

  public FloatEdit(){ InitHandlers();}
  public FloatEdit(double min,double max,boolean _cut_to_int)
  {
	range[0]=min;
	range[1]=max;
	cut_to_int=_cut_to_int;
	InitHandlers();
  }

  
  public void updateText(){
	 d_value=CutValue(d_value); 
	 this.setText(Value.formatNumber(d_value));
  }
  
  public double getScale(){ return scale; }
  public void setScale(double _scale)	{ scale=_scale;	}
  /**
   * Sets scale to 10 to the power -exponent, so setScale(2) gives 0.01 and setScale(0) gives 1.0.
   */
  public void setScale(int exponent)	{ scale=1.0/Math.pow(10,exponent);	}

  private void OnChangeText(Object sender, Event e)
  {
    double nval;
    if (sender instanceof FloatEdit)
    {
      FloatEdit fe = (FloatEdit)sender;
      try
      {
        // Only the first line of text is parsed, and text that is not a number keeps the previous
        // value.
        nval = (new Double(fe.getLines()[0])).doubleValue();
      }
      catch (Exception exc)
      {
        nval = d_value;
      }
      d_value=nval;
      if (u_controller != null){
		// Values outside the UpDown limits are clamped and the text is rewritten; the method
		// returns before the UpDown position is updated.
		if (d_value>u_controller.getMaximum()){d_value = u_controller.getMaximum();updateText();return;}
		if (d_value<u_controller.getMinimum()){d_value = u_controller.getMinimum();updateText();return;}
    	// The UpDown gets the value truncated to int, so 3.9 sets it to 3.
    	u_controller.setValue((int)d_value);
      }
    }
  }

  // 1048576: left mouse button
  protected void OnMouseDown(Object sender, MouseEvent e){
	if(e.button==1048576 && sender instanceof FloatEdit && is_selecting)s_dist=e.y;
  }

	public double getTextValue(){ return (Value.parseNumber(this.getLines()[0]));	}

  private double CutValue(double d_value)
  {
	if(d_value<range[0])return range[0];
	if(d_value>range[1])return range[1];
	return d_value;
  }
	public void setTextValue(double value){	
		d_value=CutValue(value);
		this.setText(Value.formatNumber(d_value));	
	}
	protected void onKeyUp(Object o, KeyEvent k) {		is_selecting = false;	}
	public void setUpDown(UpDown ctrl)
	{
	  // A null argument is ignored and keeps any previously attached controller.
	  if (ctrl!=null)  { u_controller =  ctrl;u_controller.setBuddyControl(this);}
	}
	private void InitHandlers()
	{
		addOnTextChanged(new EventHandler (this,"OnChangeText"));
		addOnMouseDown(new MouseEventHandler(this,"OnMouseDown"));
		addOnMouseMove(new MouseEventHandler(this,"OnMouseMove"));
		addOnKeyDown(new KeyEventHandler(this,"onKeyDown"));
		addOnKeyUp(new KeyEventHandler(this,"onKeyUp"));
	}
	protected void OnMouseMove(Object o, MouseEvent e)
	{
		if(e.button==1048576 && is_selecting)
		{	
			addScaled(s_dist-e.y);
			s_dist=e.y;
		}
	}
	protected void onKeyDown(Object o, KeyEvent k){
		// Shift state is recorded on key down, and onKeyUp clears it for any released key.
		is_selecting=k.getShift();
	}
	public static class ClassInfo extends Edit.ClassInfo{
		public void getProperties(IProperties properties){
			super.getProperties(properties);
		}
	}


}
