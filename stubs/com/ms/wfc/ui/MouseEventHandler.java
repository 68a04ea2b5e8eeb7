// Stand-in for WFC's com.ms.wfc.ui.MouseEventHandler: calls the target's method name(Object, MouseEvent).
package com.ms.wfc.ui;

import com.ms.wfc.core.EventHandler;

public class MouseEventHandler extends EventHandler
{
	public MouseEventHandler(Object target, String name)
	{
		super(target, name, MouseEvent.class);
	}
}
