/*
 * Keeps one YAML file per player under PlayerData, named by the player's UUID, and uses it to
 * store and restore a single checkpoint. On join, a missing file is created holding the UUID and
 * display name; both commands later load that same file. setcheckpoint writes the world, block
 * coordinates, pitch and yaw, and can be limited to standing on a configured block type.
 * checkpointtp rebuilds a Location from those keys and teleports the player there, with all
 * message text read from the plugin config.
 */
package me.CalriVex.CheckpointPLUS.Listeners;

import java.io.File;
import java.io.IOException;

import me.CalriVex.CheckpointPLUS.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class Join implements Listener, CommandExecutor{

	Main plugin;
	public Join(Main plugin) {
		this.plugin = plugin;
	}

		
	
	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent event) {
		File playerFile = new File(plugin.getDataFolder() + "/PlayerData", event.getPlayer().getUniqueId().toString() + ".yml");
		// The file is only written when absent, so rejoining never wipes a saved checkpoint.
		if(!playerFile.exists()) {
			try {
				playerFile.createNewFile();
				YamlConfiguration playerData = YamlConfiguration.loadConfiguration(playerFile);
				playerData.set("Player.UUID", event.getPlayer().getUniqueId().toString());
				playerData.set("Player.Name", event.getPlayer().getDisplayName());
				// Setting null removes the key, so checkpointtp reports no checkpoint until one is
				// set.
				playerData.set("checkpoint", null);
				playerData.save(playerFile);
				
			} catch(IOException ex) {
				ex.printStackTrace();
			}	
		}
		
	}
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)) {
			sender.sendMessage("Players only.");
			return true;
		}
		Player player = (Player) sender;
		// Both commands are routed through this one executor and told apart by command name,
		// ignoring case.
		if(cmd.getName().equalsIgnoreCase("setcheckpoint")) {
			
			if(!player.hasPermission("CPPlus.SetCP")) {
				player.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.getPlugin().getConfig().getString("CPPPermissionError")));
				return true;
			}
			
			
			File playerFile = new File(plugin.getDataFolder() + "/PlayerData", player.getUniqueId().toString() + ".yml");
			YamlConfiguration playerData = YamlConfiguration.loadConfiguration(playerFile);
			// This is the block under the player's feet, which is checked against CPPMaterial when
			// CPPBlockToggle is on.
			Block block = player.getLocation().getBlock().getRelative(BlockFace.DOWN);
			// Material.valueOf needs the exact enum constant name from CPPMaterial; any other
			// string throws IllegalArgumentException.
			Material material = Material.valueOf(Main.getPlugin().getConfig().getString("CPPMaterial"));
			// Without a data file nothing is saved and the command ends with no message.
			if(playerFile.exists()) {
				try {
					// Standing in the same block and world as the saved checkpoint ends silently.
					// With no checkpoint yet, getInt gives 0 and the world name is null, so this
					// test fails and saving goes ahead.
					if(player.getLocation().getBlockX() == playerData.getInt("checkpoint.x") && player.getLocation().getBlockY() == playerData.getInt("checkpoint.y") && player.getLocation().getBlockZ() == playerData.getInt("checkpoint.z") && player.getLocation().getWorld().getName().equals(playerData.getString("checkpoint.world"))) {
						return true;
					}else if (Main.getPlugin().getConfig().getBoolean("CPPBlockToggle") && block.getType() == material) {
						playerData.set("checkpoint.world", player.getLocation().getWorld().getName());
						playerData.set("checkpoint.x", player.getLocation().getBlockX());
						playerData.set("checkpoint.y", player.getLocation().getBlockY());
						playerData.set("checkpoint.z", player.getLocation().getBlockZ());
						playerData.set("checkpoint.pitch", player.getLocation().getPitch());
						playerData.set("checkpoint.yaw", player.getLocation().getYaw());
						playerData.save(playerFile);
						player.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.getPlugin().getConfig().getString("SetCPPMessage")));
						return true;
					} else if (Main.getPlugin().getConfig().getBoolean("CPPBlockToggle")){
						return true;
					}
					else {
						// Toggle off: any position is accepted.
						playerData.set("checkpoint.world", player.getLocation().getWorld().getName());
						playerData.set("checkpoint.x", player.getLocation().getBlockX());
						playerData.set("checkpoint.y", player.getLocation().getBlockY());
						playerData.set("checkpoint.z", player.getLocation().getBlockZ());
						playerData.set("checkpoint.pitch", player.getLocation().getPitch());
						playerData.set("checkpoint.yaw", player.getLocation().getYaw());
						playerData.save(playerFile);
						player.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.getPlugin().getConfig().getString("SetCPPMessage")));
						return true;
					}
				} catch (IOException ex) {
					// A failed save is only logged; the player gets no message and the command
					// still returns true.
					ex.printStackTrace();
				}
			}
			return true;
		}
		if (cmd.getName().equalsIgnoreCase("checkpointtp")) {
			if(!player.hasPermission("CPPlus.CPTP")) {
				player.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.getPlugin().getConfig().getString("CPPPermissionError")));
				return true;
			}
			File playerFile = new File(plugin.getDataFolder() + "/PlayerData",player.getUniqueId().toString() + ".yml");
			YamlConfiguration playerData = YamlConfiguration.loadConfiguration(playerFile);
			//	Checks to see if player has a saved checkpoint
			if(playerData.get("checkpoint") == null) {
				player.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.getPlugin().getConfig().getString("CPPError")));
				return true;
			}
			player.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.getPlugin().getConfig().getString("CPPMessage")));
			String world = playerData.getString("checkpoint.world");
			// Coordinates were saved as block integers, so standing at x = 10.7 stored 10 and this
			// reads back 10.0, the block's corner.
			double x = playerData.getDouble("checkpoint.x");
			double y = playerData.getDouble("checkpoint.y");
			double z = playerData.getDouble("checkpoint.z");
			float pitch = (float) playerData.getDouble("checkpoint.pitch");
			float yaw = (float) playerData.getDouble("checkpoint.yaw");
			
			// Location takes yaw before pitch, the reverse of the order read above.
			Location loc = new Location(Bukkit.getWorld(world),x,y,z,yaw,pitch);
			player.teleport(loc);
			return true;
		}	
		// Returning false for any other command name lets Bukkit show that command's usage.
		return false;
		
	}
	
}
