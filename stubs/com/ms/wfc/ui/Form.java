// Stand-in for WFC's com.ms.wfc.ui.Form, a top-level window over a JFrame whose controls sit at their
// location and size. onActivate is raised when it is first shown and each time it is activated;
// onClosing by close() and by the close box.
package com.ms.wfc.ui;

import com.ms.wfc.core.CancelEvent;
import com.ms.wfc.core.Event;
import java.awt.ContainerOrderFocusTraversalPolicy;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Arrays;
import java.util.Comparator;
import javax.swing.JFrame;

public class Form extends Control
{
	private static int handles;
	private final int handle = ++handles;
	private boolean maximizeBox = true;

	public Form()
	{
		super(new JFrame());
		JFrame frame = (JFrame)peer;
		frame.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
		frame.getContentPane().setLayout(null);
		frame.setFocusTraversalPolicy(new ContainerOrderFocusTraversalPolicy());
		frame.addWindowListener(new WindowAdapter()
		{
			public void windowOpened(WindowEvent e) { onActivate(new Event()); }
			public void windowActivated(WindowEvent e) { onActivate(new Event()); }
			public void windowClosing(WindowEvent e) { close(); }
		});
		frame.addWindowStateListener(e -> {
			if (!maximizeBox && (e.getNewState() & Frame.MAXIMIZED_BOTH) != 0) frame.setExtendedState(Frame.NORMAL);
		});
	}

	protected void onActivate(Event e) { }
	protected void onClosing(CancelEvent e) { }

	public void setText(String text) { ((JFrame)peer).setTitle(text); }
	public int getHandle() { return handle; }
	// Coordinates are taken as pixels at the base font size that the form was laid out with.
	public void setAutoScaleBaseSize(Point size) { }
	// 3 is a fixed dialog border, which can't be resized.
	public void setBorderStyle(int style) { ((JFrame)peer).setResizable(style != 3); }
	public void setMaximizeBox(boolean box) { maximizeBox = box; }

	public void setClientSize(Point size)
	{
		((JFrame)peer).getContentPane().setPreferredSize(new Dimension(size.x, size.y));
		((JFrame)peer).pack();
	}

	// The controls are added in their tab order, which the focus then follows.
	public void setNewControls(Control[] controls)
	{
		java.awt.Container pane = ((JFrame)peer).getContentPane();
		pane.removeAll();
		Control[] sorted = controls.clone();
		Arrays.sort(sorted, Comparator.comparingInt(c -> c.tabIndex));
		for (Control c : sorted) pane.add(c.peer);
		pane.repaint();
	}

	public void close()
	{
		onClosing(new CancelEvent());
		dispose();
	}

	public void dispose() { ((JFrame)peer).dispose(); }
}
