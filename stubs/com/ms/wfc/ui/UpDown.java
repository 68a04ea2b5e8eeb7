// Stand-in for WFC's com.ms.wfc.ui.UpDown: two arrows over a position in [0, 100] that step it by 1
// and write it into the buddy control's text.
package com.ms.wfc.ui;

import java.awt.GridLayout;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.plaf.basic.BasicArrowButton;

public class UpDown extends Control
{
	private int value;
	private Control buddy;

	public UpDown()
	{
		super(new JPanel(new GridLayout(2, 1)));
		arrow(SwingConstants.NORTH, 1);
		arrow(SwingConstants.SOUTH, -1);
	}

	private void arrow(int direction, int step)
	{
		BasicArrowButton b = new BasicArrowButton(direction);
		b.addActionListener(e -> {
			value = Math.max(getMinimum(), Math.min(getMaximum(), value + step));
			if (buddy != null) buddy.setText(String.valueOf(value));
		});
		((JPanel)peer).add(b);
	}

	public int getMinimum() { return 0; }
	public int getMaximum() { return 100; }
	public void setValue(int value) { this.value = value; }
	public void setBuddyControl(Control buddy) { this.buddy = buddy; }
}
