/*
 * Drives the plugin through the stub server with scripted console lines, checking printed output
 * and the files left in a temporary plugins folder.
 */
package me.CalriVex.CheckpointPLUS;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;

import org.bukkit.Bukkit;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class MainTest {
	@Rule
	public TemporaryFolder plugins = new TemporaryFolder();

	String run(String lines) throws Exception {
		System.setProperty("plugins", plugins.getRoot().getPath());
		System.setIn(new ByteArrayInputStream(lines.getBytes()));
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true, "UTF-8"));
		Bukkit.main(new String[] {"Bo"});
		// Section signs become '&' so expected strings can spell color codes as &c and &a.
		return out.toString("UTF-8").replace('\u00a7', '&');
	}

	@Test
	public void joinWritesEachPlayersFile() throws Exception {
		run("");
		File file = new File(plugins.getRoot(), "CheckpointPLUS/PlayerData").listFiles()[0];
		assertEquals("Player: {UUID: " + file.getName().replace(".yml", "") + ", Name: Bo}\n", new String(Files.readAllBytes(file.toPath())));
	}

	@Test
	public void setcheckpointAndCheckpointtp() throws Exception {
		// The last line has two words, so the stub sends it from a console sender instead of the
		// player, hence Players only.
		assertEquals("Bo: &cDenied.\nBo: &cDenied.\nBo: &cNo checkpoint.\nBo at world 1.5 2.0 3.0\nBo: &aSaved.\nPlayers only.\n",
				run("/setcheckpoint\n/checkpointtp\nop\n/checkpointtp\n1.5 2 3\n/setcheckpoint\n/setcheckpoint\n/checkpointtp console"));
		// Reuses the same folder, so the checkpoint saved above is found and restored, at x 1.0.
		assertEquals("Bo: &aTeleported.\nBo at world 1.0 2.0 3.0\n", run("op\n/checkpointtp"));
		Path config = Paths.get(plugins.getRoot() + "/CheckpointPLUS/config.yml");
		Files.write(config, new String(Files.readAllBytes(config)).replace("false", "true").replace("NOTE", "GOLD").getBytes());
		// The only change between the two /setcheckpoint calls is a GOLD_BLOCK at 5 1 3, just
		// below the player; the first prints nothing, the second prints Saved.
		assertEquals("Bo at world 5.0 2.0 3.0\nBo: &aSaved.\n", run("op\n5 2 3\n/setcheckpoint\n5 1 3 GOLD_BLOCK\n/setcheckpoint"));
	}
}
