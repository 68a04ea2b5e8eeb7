// Tests SelectNormalFrame and its InterfaceFrame base by pressing their buttons through Swing, and
// reads the results from the bCAD stand-in.
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Window;
import java.awt.event.WindowEvent;
import java.io.InputStream;
import java.util.Collections;
import javax.swing.JButton;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class SelectNormalFrameTest
{
	/**
	 * bCAD keeps its drawings in a static map, so each open() takes a fresh context to keep lines
	 * and holds from other tests apart.
	 */
	private static long ctxt = 100;

	@AfterEach
	void close() { Swing.closeAll(); }

	private static SelectNormalFrame open() throws Exception
	{
		SelectNormalFrame frame = new SelectNormalFrame(++ctxt, new double[] {0, 0, 1}, new double[] {0, 0, 0}, 5);
		Swing.run(frame::show);
		return frame;
	}

	private static void click(String text) throws Exception
	{
		Swing.run(Swing.find(JButton.class, text)::doClick);
	}

	/**
	 * Raising window events directly makes the test independent of real focus changes.
	 */
	private static void raise(Window window, int id) throws Exception
	{
		Swing.run(() -> window.dispatchEvent(new WindowEvent(window, id)));
	}

	@Test
	void registersOnceAndUnregistersOnClosing() throws Exception
	{
		SelectNormalFrame frame = open();
		Window window = Swing.window();
		// A second activation must not register the handle again: one registration is expected.
		raise(window, WindowEvent.WINDOW_ACTIVATED);
		raise(window, WindowEvent.WINDOW_ACTIVATED);
		assertEquals(1, Collections.frequency(bCAD.windows, frame.getHandle()));
		raise(window, WindowEvent.WINDOW_CLOSING);
		assertFalse(bCAD.windows.contains(frame.getHandle()));
		assertFalse(frame.isOK());
		assertFalse(window.isDisplayable());
		// Closing without OK must also delete the line and let the editor go.
		assertTrue(bCAD.drawing(ctxt).lines.isEmpty());
		assertFalse(bCAD.drawing(ctxt).held);
	}

	@Test
	void openingDrawsOneLine()
	{
		// Set before construction: the line width is expected to follow this first entry of the
		// screen transform.
		bCAD.drawing(++ctxt).screen.dir[0] = 2;
		// Drawing happens in the constructor, without show(): 1,2,3 plus 5 along 0,0,1 gives
		// 1,2,8.
		new SelectNormalFrame(ctxt, new double[] {0, 0, 1}, new double[] {1, 2, 3}, 5);
		bCAD.Drawing drawing = bCAD.drawing(ctxt);
		assertNotNull(drawing.tform);
		assertTrue(drawing.held);
		assertEquals(1, drawing.lines.size());
		bCAD.Line line = drawing.lines.values().iterator().next();
		assertArrayEquals(new double[] {1, 2, 3}, line.from);
		assertArrayEquals(new double[] {1, 2, 8}, line.to);
		assertEquals(2, line.width);
		// The fourth constructor argument is kept as len.
		assertEquals(30, new SelectNormalFrame(++ctxt, new double[] {0, 0, 1}, new double[] {0, 0, 0}, 30).len);
	}

	@Test
	void flipRedrawsTheLine() throws Exception
	{
		SelectNormalFrame frame = open();
		click(">.<");
		assertEquals(-1, frame.angle);
		// Still exactly one line, so flipping removes the old line as well as drawing the new one.
		assertEquals(1, bCAD.drawing(ctxt).lines.size());
		assertArrayEquals(new double[] {0, 0, -10}, bCAD.drawing(ctxt).lines.values().iterator().next().to);
	}

	@Test
	void bCADHidesWhilePicking() throws Exception
	{
		open();
		Window window = Swing.window();
		boolean[] shownInPick = {true};
		InputStream in = System.in;
		// pickObject reads standard input, so this read records whether the window was visible
		// during the pick. It then ends input, which pickObject takes as Esc.
		System.setIn(new InputStream()
		{
			public int read() { shownInPick[0] = window.isVisible(); return -1; }
		});
		// System.in is restored in finally, so a failed click cannot leave the replacement stream
		// for later tests.
		try { click("bCAD"); } finally { System.setIn(in); }
		assertFalse(shownInPick[0]);
		// Even after a cancelled pick, the window is shown again.
		assertTrue(window.isVisible());
	}

	@Test
	void okDeletesLineAndCloses() throws Exception
	{
		SelectNormalFrame frame = open();
		Window window = Swing.window();
		click("OK");
		assertTrue(bCAD.drawing(ctxt).lines.isEmpty());
		assertFalse(bCAD.drawing(ctxt).held);
		assertTrue(frame.isOK());
		assertFalse(window.isDisplayable());
	}
}
