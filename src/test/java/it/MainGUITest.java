/*
 * Tests the MsDate2Date window end to end by starting it through MainGUI.main, finding its frame
 * among the open frames, and taking the Convert button and both text fields out of the content
 * pane by position. Each test writes both fields and clicks Convert on the event thread, then
 * reads both fields back; the components are static and shared by all tests.
 */
package it;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.EventQueue;
import java.awt.Frame;
import java.util.Arrays;
import java.util.TimeZone;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JTextField;

import org.junit.BeforeClass;
import org.junit.Test;

/** Drives the window that MainGUI.main() opens: fills its fields and clicks Convert. */
public class MainGUITest {

	private static JFrame frame;
	private static JTextField msDateField;
	private static JTextField dateField;
	private static JButton convert;

	@BeforeClass
	public static void openWindow() throws Exception {
		// Set before main() so that 1000000000000 ms formats as 09/09/2001 01:46:40 on any host.
		TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
		MainGUI.main(new String[0]);
		EventQueue.invokeAndWait(() -> {
			// orElse(null) lets the assertion below report a missing window instead of failing
			// here.
			frame = (JFrame) Arrays.stream(Frame.getFrames())
					.filter(f -> f.isShowing() && "MsDate2Date".equals(f.getTitle())).findFirst().orElse(null);
		});
		assertNotNull("main() shows no MsDate2Date window", frame);
		// The window adds, in order: Convert, its label, the Ms Date field, its label, the Date field.
		Component[] parts = frame.getContentPane().getComponents();
		// A changed layout order makes these casts throw ClassCastException.
		convert = (JButton) parts[0];
		msDateField = (JTextField) parts[2];
		dateField = (JTextField) parts[4];
	}

	/** Fills both fields, clicks Convert and returns what they then hold. */
	private static String[] convert(String ms, String date) throws Exception {
		String[] result = new String[2];
		// doClick runs the action listeners at once on this thread, so the reads see the converted
		// text, and invokeAndWait fills result before it is returned.
		EventQueue.invokeAndWait(() -> {
			msDateField.setText(ms);
			dateField.setText(date);
			convert.doClick();
			result[0] = msDateField.getText();
			result[1] = dateField.getText();
		});
		return result;
	}

	@Test
	public void startShowsTheWindow() {
		assertTrue(frame.isShowing());
		assertEquals("MsDate2Date", frame.getTitle());
		assertEquals("Convert", convert.getText());
	}

	@Test
	public void msToDate() throws Exception {
		assertEquals("09/09/2001 01:46:40", convert("1000000000000", "")[1]);
		assertEquals("Unknown data format", convert("abc", "")[1]);
	}

	@Test
	public void dateToMs() throws Exception {
		assertEquals("1000000000000", convert("", "09/09/2001 01:46:40")[0]);
		assertEquals("Unknown data format", convert("", "01/01/2020")[0]);
	}

	@Test
	public void msFieldWinsWhenBothHoldText() throws Exception {
		// With both fields filled, "0" overwrites the date with the epoch.
		assertEquals(Arrays.asList("0", "01/01/1970 00:00:00"),
				Arrays.asList(convert("0", "09/09/2001 01:46:40")));
	}
}
