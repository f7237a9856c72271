// Stand-in.
package org.bukkit;

import org.bukkit.block.Block;

public class Location {
	World world;
	double x, y, z;
	float yaw, pitch;

	public Location(World world, double x, double y, double z, float yaw, float pitch) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
		this.yaw = yaw;
		this.pitch = pitch;
	}

	public World getWorld() { return world; }
	public int getBlockX() { return (int) Math.floor(x); }
	public int getBlockY() { return (int) Math.floor(y); }
	public int getBlockZ() { return (int) Math.floor(z); }
	public float getYaw() { return yaw; }
	public float getPitch() { return pitch; }
	public Block getBlock() { return new Block(world, getBlockX(), getBlockY(), getBlockZ()); }
	/**
	 * Bukkit's form differs and adds yaw and pitch; this prints world x y z.
	 */
	public String toString() { return world.getName() + " " + x + " " + y + " " + z; }
}
