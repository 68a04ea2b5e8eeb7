/*
 * A base window that registers its handle with bCAD on first activation and unregisters it on
 * closing; an OK call sets the flag that isOK reports.
 */
import com.ms.wfc.core.CancelEvent;
import com.ms.wfc.core.Event;
import com.ms.wfc.ui.Control;
import com.ms.wfc.ui.Form;

public class InterfaceFrame extends Form
{
	public Settings sets;
       
	boolean result=false;
	boolean registered=false;

	protected final void OK(){
		result =true;
	}
        
       
	
	protected void onClosing(CancelEvent e)
	{
		bCAD.unregisterRootWindow(this.getHandle());
		
		
	}
	protected void onActivate(Event e)
	{
		super.onActivate(e);
		// The registered flag makes registration happen once, although onActivate can run many
		// times.
		if(registered== false)
		{		
			bCAD.registerRootWindow(this.getHandle());
			
			registered=true;
		}
	}
	public void dispose()
	{		
		super.dispose();
	}
	
   public final boolean isOK(){	return result; 
   } 
	

}
