// Stand-in for WFC's com.ms.wfc.ui.MouseEvent: the button held (left is 1048576) and the position.
package com.ms.wfc.ui;

import com.ms.wfc.core.Event;

public class MouseEvent extends Event
{
	public int button;
	public int x;
	public int y;

	public MouseEvent(int button, int x, int y)
	{
		this.button = button;
		this.x = x;
		this.y = y;
	}
}
