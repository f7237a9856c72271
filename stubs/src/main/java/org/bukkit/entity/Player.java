// Stand-in.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	String name;
	Location location;
	public boolean op;

	public Player(String name, Location location) {
		this.name = name;
		this.location = location;
	}

	/**
	 * Derived only from the name here.
	 */
	public UUID getUniqueId() { return UUID.nameUUIDFromBytes(name.getBytes()); }
	public String getDisplayName() { return name; }
	/**
	 * Any permission equals op status here.
	 */
	public boolean hasPermission(String permission) { return op; }
	public void sendMessage(String message) { System.out.println(name + ": " + message); }
	public Location getLocation() { return location; }

	public void teleport(Location location) {
		this.location = location;
		System.out.println(name + " at " + location);
	}
}
