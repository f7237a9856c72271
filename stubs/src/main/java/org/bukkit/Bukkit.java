// Bukkit server stand-in.
package org.bukkit;

import java.io.File;
import java.util.*;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {
	static World world;
	static PluginManager pluginManager;

	/**
	 * The name is ignored and the single world returned, where Bukkit looks the world up by name
	 * and gives null if none matches.
	 */
	public static World getWorld(String name) { return world; }
	public static PluginManager getPluginManager() { return pluginManager; }

	public static void main(String[] args) throws Exception {
		world = new World();
		pluginManager = new PluginManager();
		Map<String, String> description = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.get("main")).newInstance();
		plugin.folder = new File(System.getProperty("plugins", "plugins"), description.get("name"));
		plugin.onEnable();
		Player player = new Player(args[0], new Location(world, 0, 64, 0, 0, 0));
		pluginManager.callEvent(new PlayerJoinEvent(player));
		Scanner console = new Scanner(System.in);
		while (console.hasNextLine()) {
			String[] words = console.nextLine().split(" ");
			if (words[0].equals("op")) {
				player.op = true;
			} else if (words[0].startsWith("/")) {
				Command command = plugin.getCommand(words[0].substring(1));
				command.executor.onCommand(words.length > 1 ? System.out::println : player, command, command.getName(), new String[0]);
			} else if (words.length > 3) {
				world.blocks.put(words[0] + " " + words[1] + " " + words[2], Material.valueOf(words[3]));
			} else {
				player.teleport(new Location(world, Double.parseDouble(words[0]), Double.parseDouble(words[1]), Double.parseDouble(words[2]), 0, 0));
			}
		}
	}
}
