// Stand-in for WFC's com.ms.wfc.ui.Edit, a one-line text box over a JTextField. setText raises the
// text-changed event once after the change; typed edits raise it once after the edit.
package com.ms.wfc.ui;

import com.ms.wfc.core.Event;
import com.ms.wfc.core.IProperties;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class Edit extends Control
{
	private boolean quiet, pending;

	public Edit()
	{
		super(new JTextField());
		// Every drag reaches the handlers, as with a captured mouse, also beyond the box.
		((JTextField)peer).setAutoscrolls(false);
		((JTextField)peer).getDocument().addDocumentListener(new DocumentListener()
		{
			public void insertUpdate(DocumentEvent e) { typed(); }
			public void removeUpdate(DocumentEvent e) { typed(); }
			public void changedUpdate(DocumentEvent e) { }
		});
	}

	// Swing forbids changing a document inside its own listener, so a typed edit is reported after it.
	private void typed()
	{
		if (quiet || pending) return;
		pending = true;
		SwingUtilities.invokeLater(() -> { pending = false; raise(textChanged, new Event()); });
	}

	public void setText(String text)
	{
		quiet = true;
		((JTextField)peer).setText(text);
		quiet = false;
		raise(textChanged, new Event());
	}

	public String[] getLines()
	{
		return ((JTextField)peer).getText().split("\n", -1);
	}

	public static class ClassInfo
	{
		public void getProperties(IProperties properties)
		{
		}
	}
}
