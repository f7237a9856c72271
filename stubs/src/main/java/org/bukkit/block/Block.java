// Stand-in.
package org.bukkit.block;

import org.bukkit.*;

public class Block {
	World world;
	int x, y, z;

	public Block(World world, int x, int y, int z) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/**
	 * Ignores the face; always one below.
	 */
	public Block getRelative(BlockFace face) { return new Block(world, x, y - 1, z); }
	public Material getType() { return world.blocks.getOrDefault(x + " " + y + " " + z, Material.AIR); }
}
