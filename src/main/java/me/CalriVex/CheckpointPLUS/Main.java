/*
 * Starts the plugin: stores the instance for getPlugin, copies the default config, creates the
 * PlayerData folder, and uses one Join object as event listener and as executor of both commands.
 */
package me.CalriVex.CheckpointPLUS;

import java.io.File;

import me.CalriVex.CheckpointPLUS.Listeners.Join;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin{

	static Main plugin;
	
	public static Main getPlugin() {
		return plugin;
	}
	
	@Override
	public void onEnable() {
		plugin = this;
		saveDefaultConfig();
		new File(getDataFolder(), "PlayerData").mkdirs();
		Join join = new Join(this);
		Bukkit.getPluginManager().registerEvents(join, this);
		getCommand("setcheckpoint").setExecutor(join);
		getCommand("checkpointtp").setExecutor(join);
	}
}
