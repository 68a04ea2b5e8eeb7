// Test helper: finds a component in the newest open window and runs code on Swing's event thread.
import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;

class Swing
{
	static Window window()
	{
		Window last = null;
		for (Window w : Window.getWindows()) if (w.isDisplayable()) last = w;
		return last;
	}

	// The first component of the type, and with that text when text is not null.
	static <T extends Component> T find(Class<T> type, String text)
	{
		return find(window(), type, text);
	}

	private static <T extends Component> T find(Component c, Class<T> type, String text)
	{
		if (type.isInstance(c) && (text == null || text.equals(((AbstractButton)c).getText()))) return type.cast(c);
		if (c instanceof Container)
			for (Component child : ((Container)c).getComponents())
			{
				T found = find(child, type, text);
				if (found != null) return found;
			}
		return null;
	}

	// Runs code on the event thread, then lets the events it raised run too.
	static void run(Runnable code) throws Exception
	{
		SwingUtilities.invokeAndWait(code);
		SwingUtilities.invokeAndWait(() -> { });
	}

	static void closeAll()
	{
		for (Window w : Window.getWindows()) w.dispose();
	}
}
