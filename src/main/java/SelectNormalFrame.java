/*
 * A small tool window that draws a line in bCAD context ctxt, from pos along nrm with length len.
 * The user can flip the direction, which redraws the line. The user can also hide the window while
 * a bCAD pick runs. Init holds the editor and draws the first line. OK deletes the line,
 * fetches the editor back and records OK before closing; closing without OK does the same cleanup.
 */
import com.ms.wfc.core.CancelEvent;
import com.ms.wfc.core.Container;
import com.ms.wfc.core.Event;

public class SelectNormalFrame extends InterfaceFrame
{
	private long ctxt;	

	/**
	 * Id of the currently drawn line, or -1 while none exists.
	 */
	private int line;

	private double nrm[];
	private double pos[];
	public double angle;
	public double len;
	
	
        
	private void OnInvDir(Object sender, Event e)
	{
		// The angle sign is flipped together with the normal before the line is redrawn.
		angle*=-1;
		Mult(nrm,-1);
		Redraw();		
	}
	public SelectNormalFrame (long id,double[] norm,double[] point,double lgt)	
	{
		initForm();
		ctxt = id;
		// init angle
		angle = 1.0;

		line = -1;
		// init vectors		
		nrm = norm.clone();
		
		pos = point.clone();
		// init length
		len=(lgt>10.0?lgt:10.0);
		Tform tf = bCAD.getScreenTform(ctxt);
		// The length is divided by the first component of the screen transform's dir before the
		// line is drawn.
		len/=tf.dir[0]; 
		Init();	
	}
	
	private void Add(double dst[],double add[]){
		// Arrays of different lengths leave dst unchanged.
		if(dst.length!=add.length)return;
		for(int i=0;i<dst.length;i++)dst[i]+=add[i];
	}
	private void initForm()
	{	
		Exit = new com.ms.wfc.ui.Button();
		InvDir = new com.ms.wfc.ui.Button();
		onbCAD = new com.ms.wfc.ui.Button();
		this.setText("points ");
             						
		this.setAutoScaleBaseSize(new com.ms.wfc.ui.Point(5, 13));
		this.setBorderStyle(3); 
		this.setClientSize(new com.ms.wfc.ui.Point(118, 88));
		this.setMaximizeBox(false);
		

		// Exit
		Exit.setLocation(new com.ms.wfc.ui.Point(4, 48));
		Exit.setSize(new com.ms.wfc.ui.Point(108, 32));
		Exit.setTabIndex(1); 
		Exit.setText("OK");
		Exit.addOnClick(new com.ms.wfc.core.EventHandler(this, "OnExit"));

		// InvDir

		InvDir.setLocation(new com.ms.wfc.ui.Point(4, 4));
		InvDir.setSize(new com.ms.wfc.ui.Point(44, 32));
		InvDir.setTabIndex(0);
		InvDir.setText(">.<");
		InvDir.addOnClick(new com.ms.wfc.core.EventHandler(this, "OnInvDir"));

		// onbCAD
		onbCAD.setLocation(new com.ms.wfc.ui.Point(68, 4));
		onbCAD.setSize(new com.ms.wfc.ui.Point(44, 32));
		onbCAD.setTabIndex(2);
		onbCAD.setText("bCAD");
		onbCAD.addOnClick(new com.ms.wfc.core.EventHandler(this, "onbCAD"));
		
		this.setNewControls(new com.ms.wfc.ui.Control[] {onbCAD,InvDir,Exit});
	}

	private void OnExit(Object sender, Event e)	{
		// The drawn line is removed before fetchEditor, which reverses the holdEditor done in
		// Init.
		if(line!=-1)bCAD.deleteObject(ctxt,line);
		bCAD.fetchEditor(ctxt);
		OK();
		this.close();
	}

	protected void onClosing(CancelEvent e)	{
		// The close box skips OnExit, so the line and the editor are released here.
		if(!isOK()){ if(line!=-1)bCAD.deleteObject(ctxt,line); bCAD.fetchEditor(ctxt); }
		super.onClosing(e);
	}

	com.ms.wfc.ui.Button Exit;
	com.ms.wfc.ui.Button InvDir;
	com.ms.wfc.ui.Button onbCAD;

	private void onbCAD(Object sender, Event e)	{
		// The frame stays hidden while pickObject runs and is shown again when it returns.
		this.hide();
		double[] point = new double[3];
		bCAD.pickObject(ctxt,"press Esc to return ",true,0,point);
		this.show();
	}
	private void Mult(double [] vec,double s)	{		for(int a=0;a<vec.length;a++)vec[a]*=s;	}	

	Container components = new Container();

	public void dispose()	{super.dispose();components.dispose();}

	void Init(){
		bCAD.setTformIdentity(ctxt);
		bCAD.holdEditor(ctxt);
		bCAD.setLineWidth(ctxt,2.0);
		Redraw();
	}
	private void Redraw(){
		// The endpoint is pos + nrm * len; for example pos (0,0,0), nrm (0,0,1) and len 10 give
		// (0,0,10).
		double tmp[] = nrm.clone();
		Mult(tmp,len);
		Add(tmp,pos);
		// The previous line is deleted first, so at most one line exists at a time.
		if(line != -1)bCAD.deleteObject(ctxt,line);
		line = bCAD.createLine(ctxt,pos,tmp);
	}
}
