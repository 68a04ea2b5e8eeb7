/*
 * Does the host applet's part: keeps settings in example.ini, then opens a window with two number
 * boxes and a button that opens SelectNormalFrame; closing the window prints the results.
 */
import com.ms.wfc.core.CancelEvent;
import com.ms.wfc.core.Event;
import com.ms.wfc.core.EventHandler;
import com.ms.wfc.ui.Button;
import com.ms.wfc.ui.Control;
import com.ms.wfc.ui.Form;
import com.ms.wfc.ui.Point;
import com.ms.wfc.ui.UpDown;
import javax.swing.SwingUtilities;

public class Example extends Form
{
	/**
	 * Limited to 0 through 50: keepsRangeIntCutAndScale expects a value of 70 to show as 50.
	 */
	FloatEdit ranged = new FloatEdit(0, 50, false);
	FloatEdit whole = new FloatEdit();
	/**
	 * Set by the most recent button press and null before it, so onClosing reports on this frame
	 * only.
	 */
	SelectNormalFrame last;

	public static void main(String[] args)
	{
		String[] items = {"objdim=", "tolerance=", "mkgrp="};
		// The defaults pair with the keys by index, and each key ends in "=". SettingsTest shows
		// the saved file as one "key=value;" line per key.
		Settings saved = new Settings("example.ini", items, new double[] {10, 0.5, 1});
		// Replaces index 1, tolerance, with -2.5 before saving. An index past the last key makes
		// ReInit return false.
		saved.ReInit(-2.5, 1);
		saved.SaveSettings();
		// The defaults are zero, so the printed numbers come from the file. If the file is
		// missing, they stay 0.
		Settings loaded = new Settings("example.ini", items, new double[] {0, 0, 0});
		loaded.LoadSettings();
		// Prints tolerance -2.5 with int -2, and mkgrp 1.0 with bool true, as saveAndLoadRoundTrip
		// expects.
		for (int i = 0; i < items.length; i++)
			System.out.println(items[i] + " " + loaded.GetDState(i) + " bool " + loaded.GetBoolState(i) + " int " + loaded.GetIntState(i));
		// The window is built and shown on Swing's event thread, where the Swing components under
		// these controls belong.
		SwingUtilities.invokeLater(() -> new Example().show());
	}

	Example()
	{
		UpDown upDown = new UpDown();
		Button open = new Button();
		setText("host");
		setClientSize(new Point(220, 110));
		ranged.setLocation(new Point(8, 8));
		ranged.setSize(new Point(100, 24));
		// Ties the arrows to this box. FloatEditTest shows a typed 70 stepping to 71 on the up
		// arrow.
		ranged.setUpDown(upDown);
		ranged.setTextValue(10);
		// Placed flush against the box's right edge: 8 + 100 = 108.
		upDown.setLocation(new Point(108, 8));
		upDown.setSize(new Point(16, 24));
		whole.setIntCut();
		whole.setTextValue(0);
		whole.setLocation(new Point(8, 40));
		whole.setSize(new Point(100, 24));
		open.setText("normal");
		open.setLocation(new Point(8, 72));
		open.setSize(new Point(100, 30));
		// The handler is found by method name through reflection, so renaming onOpen means
		// changing this string too.
		open.addOnClick(new EventHandler(this, "onOpen"));
		setNewControls(new Control[] {ranged, upDown, whole, open});
	}

	private void onOpen(Object sender, Event e)
	{
		// Each press opens another frame and drops the reference to the previous one, which stays
		// open. Per openingDrawsOneLine, its line runs from 0,0,0 for 5 along 0,0,1.
		last = new SelectNormalFrame(1, new double[] {0, 0, 1}, new double[] {0, 0, 0}, 5);
		last.show();
	}

	protected void onClosing(CancelEvent e)
	{
		// OK is false when no frame was opened, or when the last one was closed without pressing
		// OK.
		System.out.println("ranged " + ranged.getTextValue() + " whole " + whole.getTextValue() + " OK " + (last != null && last.isOK()));
	}
}
