// Stand-in.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.*;

import org.bukkit.command.Command;
import org.bukkit.configuration.file.YamlConfiguration;

public abstract class JavaPlugin {
	public File folder;
	Map<String, Command> commands = new HashMap<>();

	public void onEnable() {}
	public File getDataFolder() { return folder; }
	/**
	 * Never null here, unlike Bukkit.
	 */
	public Command getCommand(String name) { return commands.computeIfAbsent(name, Command::new); }
	/**
	 * Rereads the file per call; Bukkit caches it.
	 */
	public YamlConfiguration getConfig() { return YamlConfiguration.loadConfiguration(new File(folder, "config.yml")); }

	public void saveDefaultConfig() {
		folder.mkdirs();
		try {
			Files.copy(getClass().getResourceAsStream("/config.yml"), new File(folder, "config.yml").toPath());
		} catch (IOException ex) {
		}
	}
}
