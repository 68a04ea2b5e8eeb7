// Stand-in for WFC's com.ms.wfc.ui.KeyEvent: tells whether Shift is held.
package com.ms.wfc.ui;

import com.ms.wfc.core.Event;

public class KeyEvent extends Event
{
	private final boolean shift;

	public KeyEvent(boolean shift)
	{
		this.shift = shift;
	}

	public boolean getShift()
	{
		return shift;
	}
}
