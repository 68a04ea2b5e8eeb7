// Tests Settings with its file in a temporary applet directory.
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SettingsTest
{
	@TempDir
	Path dir;

	private static final String[] ITEMS = {"objdim=", "tolerance=", "mkgrp="};

	/**
	 * bCAD.getAppletDir reads this property, so each test's file lands in its own temporary
	 * directory.
	 */
	@BeforeEach
	void appletDir() { System.setProperty("bcad.appletdir", dir.toString()); }

	private static Settings load(String file, String[] items)
	{
		// Zero defaults make every nonzero value read back come from the file.
		Settings settings = new Settings(file, items, new double[items.length]);
		settings.LoadSettings();
		return settings;
	}

	@Test
	void reInitReplacesInsideOnly()
	{
		Settings settings = new Settings("a.ini", ITEMS, new double[] {1, 2, 3});
		// Index 2 is the last of the three keys, so it is inside the range; index 3 is outside it.
		assertTrue(settings.ReInit(5, 2));
		assertEquals(5, settings.GetDState(2));
		assertFalse(settings.ReInit(7, 3));
	}

	@Test
	void saveAndLoadRoundTrip() throws Exception
	{
		Settings saved = new Settings("a.ini", ITEMS, new double[] {10, 0.5, 1});
		saved.ReInit(-2.5, 1);
		saved.SaveSettings();
		// Values are written as Java doubles, so 10 appears as 10.0.
		assertEquals("objdim=10.0;\ntolerance=-2.5;\nmkgrp=1.0;\n", Files.readString(dir.resolve("a.ini")));
		Settings loaded = load("a.ini", ITEMS);
		assertEquals(10, loaded.GetDState(0));
		// -2.5 reads back as -2 through GetIntState. GetBoolState is true for 1 and false for 0.
		assertEquals(-2, loaded.GetIntState(1));
		assertTrue(loaded.GetBoolState(2));
		loaded.ReInit(0, 2);
		assertFalse(loaded.GetBoolState(2));
	}

	@Test
	void shorterSaveReplacesLongerFile()
	{
		// 1e6 is written as the longer 1000000.0, so a later save with short values must not leave
		// the old tail in the file.
		new Settings("a.ini", ITEMS, new double[] {1e6, 1e6, 1e6}).SaveSettings();
		new Settings("a.ini", ITEMS, new double[] {1, 2, 3}).SaveSettings();
		Settings loaded = load("a.ini", ITEMS);
		assertEquals(1, loaded.GetDState(0));
		assertEquals(2, loaded.GetDState(1));
		assertEquals(3, loaded.GetDState(2));
	}

	@Test
	void firstContainingItemGetsTheValue() throws Exception
	{
		// With spaces dropped, the line reads "tol=4;". The first key that contains "tol=", here
		// "ttol=", takes 4, while "tol=" keeps its default 0.
		Files.writeString(dir.resolve("a.ini"), " to l = 4 ;\n");
		Settings loaded = load("a.ini", new String[] {"ttol=", "tol="});
		assertEquals(4, loaded.GetDState(0));
		assertEquals(0, loaded.GetDState(1));
	}

	@Test
	void missingFileChangesNothing()
	{
		Settings settings = new Settings("none.ini", ITEMS, new double[] {1, 2, 3});
		// A missing file throws nothing and keeps the defaults.
		settings.LoadSettings();
		assertEquals(2, settings.GetDState(1));
	}
}
