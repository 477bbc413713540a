/*
 * Drives the plug-in through the Bukkit stub: each test deletes the saved config, captures
 * System.out and loads the plug-in anew, then compares console output, config file and log text.
 */
package nl.raltatia.main;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.junit.*;

public class MainTest {
	ByteArrayOutputStream out = new ByteArrayOutputStream();
	Path config = Path.of("plugins/AutoRUN/config.yml");

	@Before
	public void start() throws Exception {
		System.setOut(new PrintStream(out));
		Files.deleteIfExists(config);
		Bukkit.load();
	}

	String console(int ticks, String... lines) {
		// Clears earlier output, such as the enable message, so the result holds only what these
		// lines and ticks print.
		out.reset();
		for (String line : lines) {
			Bukkit.dispatchCommand(Bukkit.getConsoleSender(), line);
		}
		while (ticks-- > 0) {
			Bukkit.tick();
		}
		return out.toString();
	}

	@Test
	public void enable() throws Exception {
		assertTrue(out.toString().contains("AutoRUN Has been Enabled!"));
		assertEquals("Settings: {Timing: 60}\nCommands: [/say Hello]\n", Files.readString(config));
	}

	@Test
	public void timer() {
		assertEquals("", console(1199));
		// With the default Timing of 60 the task first runs on tick 1200.
		assertEquals("Unknown command: say Hello\n", console(1));
	}

	@Test
	public void ar() {
		assertTrue(console(0, "ar").matches("(?s).*List of Commands:.*\n/ar \\[reload]\n"));
		assertEquals("/ar [reload]\n", console(0, "ar foo"));
	}

	@Test
	public void reload() throws Exception {
		Files.writeString(config, "Settings: {Timing: 1}\nCommands: [/a/b]\n");
		assertTrue(console(0, "ar reload").contains("Reloaded"));
		// The task set at enable still waits its 1200 ticks, then runs the reloaded command and
		// repeats every 20.
		assertEquals("Unknown command: a/b\n", console(1200));
		assertEquals("Unknown command: a/b\n", console(20));
	}

	@Test
	public void disable() {
		StringBuilder logged = new StringBuilder();
		Logger.getLogger(Main.class.getName()).setFilter(record -> logged.append(record.getMessage()) != null);
		((Main) Main.plugin).onDisable();
		assertEquals("AutoRun Has been Disabled!", logged.toString());
	}
}
