// Stand-in.
package org.bukkit.block;

/**
 * Bukkit has many more faces.
 */
public enum BlockFace { DOWN }
