// Stand-in for WFC's com.ms.wfc.ui.Control over a Swing component, the peer: it places the peer and
// raises the peer's mouse and key events to the handlers added here.
package com.ms.wfc.ui;

import com.ms.wfc.core.Event;
import com.ms.wfc.core.EventHandler;
import java.awt.Component;
import java.awt.event.KeyAdapter;
import java.awt.event.MouseAdapter;
import java.util.ArrayList;
import java.util.List;
import javax.swing.SwingUtilities;

public class Control
{
	protected final Component peer;
	int tabIndex;
	protected final List<EventHandler> textChanged = new ArrayList<>();
	private final List<EventHandler> mouseDown = new ArrayList<>(), mouseMove = new ArrayList<>();
	private final List<EventHandler> keyDown = new ArrayList<>(), keyUp = new ArrayList<>();

	protected Control(Component peer)
	{
		this.peer = peer;
		MouseAdapter mouse = new MouseAdapter()
		{
			public void mousePressed(java.awt.event.MouseEvent e) { raise(mouseDown, convert(e)); }
			public void mouseDragged(java.awt.event.MouseEvent e) { raise(mouseMove, convert(e)); }
			public void mouseMoved(java.awt.event.MouseEvent e) { raise(mouseMove, convert(e)); }
		};
		peer.addMouseListener(mouse);
		peer.addMouseMotionListener(mouse);
		peer.addKeyListener(new KeyAdapter()
		{
			public void keyPressed(java.awt.event.KeyEvent e) { raise(keyDown, new KeyEvent(e.isShiftDown())); }
			public void keyReleased(java.awt.event.KeyEvent e) { raise(keyUp, new KeyEvent(e.isShiftDown())); }
		});
	}

	private static MouseEvent convert(java.awt.event.MouseEvent e)
	{
		// Any button but the left gives 0 in this stub, whereas WFC reports right and middle
		// buttons with their own values.
		return new MouseEvent(SwingUtilities.isLeftMouseButton(e) ? 1048576 : 0, e.getX(), e.getY());
	}

	protected void raise(List<EventHandler> handlers, Event e)
	{
		for (EventHandler h : handlers) h.invoke(this, e);
	}

	/**
	 * This sets the Swing name in this stub, not shown text, unlike WFC, where it changes the
	 * control's text.
	 */
	public void setText(String text) { peer.setName(text); }
	public void setLocation(Point p) { peer.setLocation(p.x, p.y); }
	public void setSize(Point p) { peer.setSize(p.x, p.y); }
	public void setTabIndex(int index) { tabIndex = index; }
	public void show() { peer.setVisible(true); }
	public void hide() { peer.setVisible(false); }
	public void dispose() { if (peer.getParent() != null) peer.getParent().remove(peer); }
	public void addOnTextChanged(EventHandler h) { textChanged.add(h); }
	public void addOnMouseDown(MouseEventHandler h) { mouseDown.add(h); }
	public void addOnMouseMove(MouseEventHandler h) { mouseMove.add(h); }
	public void addOnKeyDown(KeyEventHandler h) { keyDown.add(h); }
	public void addOnKeyUp(KeyEventHandler h) { keyUp.add(h); }
}
