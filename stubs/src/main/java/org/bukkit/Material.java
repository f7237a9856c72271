// Stand-in.
package org.bukkit;

/**
 * Holds only three of Bukkit's many materials.
 */
public enum Material { AIR, NOTE_BLOCK, GOLD_BLOCK }
