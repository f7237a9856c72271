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

	String run(String player, String lines) throws Exception {
		System.setProperty("plugins", plugins.getRoot().getPath());
		System.setIn(new ByteArrayInputStream(lines.getBytes()));
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true, "UTF-8"));
		Bukkit.main(new String[] {player});
		return out.toString("UTF-8").replace('\u00a7', '&');
	}

	@Test
	public void joinWritesEachPlayersFile() throws Exception {
		run("Al", "");
		File file = new File(plugins.getRoot(), "CheckpointPLUS/PlayerData").listFiles()[0];
		assertEquals("Player: {UUID: " + file.getName().replace(".yml", "") + ", Name: Al}\n", new String(Files.readAllBytes(file.toPath())));
		run("Bo", "");
		assertEquals(2, file.getParentFile().list().length);
	}

	@Test
	public void setcheckpointAndCheckpointtp() throws Exception {
		assertEquals("Bo: &cDenied.\nBo: &cDenied.\nBo: &cNo checkpoint.\nBo at world 1.5 2.0 3.0\nBo: &aSaved.\n",
				run("Bo", "/setcheckpoint\n/checkpointtp\nop\n/checkpointtp\n1.5 2 3\n/setcheckpoint\n/setcheckpoint"));
		assertEquals("Bo: &aTeleported.\nBo at world 1.0 2.0 3.0\n", run("Bo", "op\n/checkpointtp"));
		Path config = Paths.get(plugins.getRoot() + "/CheckpointPLUS/config.yml");
		Files.write(config, new String(Files.readAllBytes(config)).replace("false", "true").getBytes());
		assertEquals("Bo at world 5.0 2.0 3.0\nBo: &aSaved.\n", run("Bo", "op\n5 2 3\n/setcheckpoint\n5 1 3 NOTE_BLOCK\n/setcheckpoint"));
	}
}
