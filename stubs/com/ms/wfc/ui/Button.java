// Stand-in for WFC's com.ms.wfc.ui.Button over a JButton.
package com.ms.wfc.ui;

import com.ms.wfc.core.Event;
import com.ms.wfc.core.EventHandler;
import java.awt.Font;
import java.awt.Insets;
import javax.swing.JButton;

public class Button extends Control
{
	public Button()
	{
		super(new JButton());
		// WFC buttons keep narrow margins and a plain font, so short captions fit small buttons.
		((JButton)peer).setMargin(new Insets(2, 2, 2, 2));
		peer.setFont(peer.getFont().deriveFont(Font.PLAIN));
	}

	public void setText(String text)
	{
		((JButton)peer).setText(text);
	}

	public void addOnClick(EventHandler h)
	{
		((JButton)peer).addActionListener(e -> h.invoke(this, new Event()));
	}
}
