// Tests FloatEdit's jobs with the WFC stand-in controls on a shown Form, as the example joins them.
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ms.wfc.ui.Control;
import com.ms.wfc.ui.Form;
import com.ms.wfc.ui.UpDown;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import javax.swing.JTextField;
import javax.swing.plaf.basic.BasicArrowButton;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class FloatEditTest
{
	/**
	 * window() picks the newest displayable window, so forms left open would be found in place of
	 * the next test's form.
	 */
	@AfterEach
	void close() { Swing.closeAll(); }

	/**
	 * Returns the first text field in the new form, which is the FloatEdit's own text field when
	 * one box is passed.
	 */
	private static JTextField show(Control... controls) throws Exception
	{
		Form form = new Form();
		form.setNewControls(controls);
		Swing.run(form::show);
		return Swing.find(JTextField.class, null);
	}

	@Test
	void keepsRangeIntCutAndScale()
	{
		FloatEdit ranged = new FloatEdit(0, 50, false);
		ranged.setTextValue(70);
		// getLines reads the shown text, so this checks what the user sees, not only the stored
		// number.
		assertEquals("50", ranged.getLines()[0]);
		ranged.setTextValue(10);
		ranged.setScale(1);
		ranged.addScaled(-5);
		assertEquals(9.5, ranged.getTextValue());
		// The test expects a step far below the range to stop at the minimum, 0.
		ranged.addScaled(-500);
		assertEquals(0, ranged.getTextValue());
		FloatEdit whole = new FloatEdit();
		whole.setIntCut();
		whole.setTextValue(-2);
		whole.setScale(0.5);
		// Starting from -2, the test expects "-3", with no fraction shown.
		whole.addScaled(-3.4);
		assertEquals("-3", whole.getLines()[0]);
	}

	@Test
	void typedTextReachesUpDown() throws Exception
	{
		FloatEdit box = new FloatEdit();
		UpDown upDown = new UpDown();
		box.setUpDown(upDown);
		JTextField field = show(box, upDown);
		// The run waits for the text-changed event that Edit posts later, so the box has passed 70
		// to the UpDown before the click.
		Swing.run(() -> field.setText("70"));
		// The first arrow found is the up arrow, because UpDown adds it first.
		Swing.run(Swing.find(BasicArrowButton.class, null)::doClick);
		assertEquals("71", field.getText());
		// Text that is not a number is replaced by the last good value, 71, once the box rewrites
		// itself.
		Swing.run(() -> field.setText("abc"));
		Swing.run(() -> box.addScaled(0));
		assertEquals("71", field.getText());
		// A box tied to the UpDown is kept within the UpDown's 0 to 100, so 150 shows as 100 and
		// -5 as 0.
		Swing.run(() -> field.setText("150"));
		assertEquals("100", field.getText());
		Swing.run(() -> field.setText("-5"));
		assertEquals("0", field.getText());
	}

	private static void key(JTextField field, int id, int modifiers)
	{
		// Control reports Shift as held only when the modifiers carry SHIFT_DOWN_MASK, so
		// releasing with 0 clears it.
		field.dispatchEvent(new KeyEvent(field, id, 0, modifiers, KeyEvent.VK_SHIFT, KeyEvent.CHAR_UNDEFINED));
	}

	private static void mouse(JTextField field, int id, int y, int button)
	{
		// Without a button-down mask, a move with no button is not taken for the left button, and
		// Control passes button 0.
		field.dispatchEvent(new MouseEvent(field, id, 0, button == 0 ? 0 : InputEvent.BUTTON1_DOWN_MASK, 5, y, 1, false, button));
	}

	@Test
	void shiftDragChangesValueByMovement() throws Exception
	{
		FloatEdit box = new FloatEdit();
		box.setScale(2.0);
		box.setTextValue(10);
		JTextField field = show(box);
		// dispatchEvent delivers each event at once, so a single run keeps the events in order and
		// lets the checks run between them.
		Swing.run(() -> {
			key(field, KeyEvent.KEY_PRESSED, InputEvent.SHIFT_DOWN_MASK);
			mouse(field, MouseEvent.MOUSE_PRESSED, 20, MouseEvent.BUTTON1);
			mouse(field, MouseEvent.MOUSE_DRAGGED, 15, MouseEvent.BUTTON1);
			// With scale 2, moving 5 pixels up from the press at y 20 raises 10 to 20.
			assertEquals(20, box.getTextValue());
			mouse(field, MouseEvent.MOUSE_DRAGGED, 25, MouseEvent.BUTTON1);
			assertEquals(0, box.getTextValue());
			mouse(field, MouseEvent.MOUSE_MOVED, 5, MouseEvent.NOBUTTON);
			key(field, KeyEvent.KEY_RELEASED, 0);
			// After Shift is released, dragging no longer changes the value.
			mouse(field, MouseEvent.MOUSE_DRAGGED, 10, MouseEvent.BUTTON1);
			assertEquals(0, box.getTextValue());
		});
	}
}
