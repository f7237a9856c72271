// Stand-in.
package org.bukkit;

import java.util.*;

public class World {
	public Map<String, Material> blocks = new HashMap<>();

	/**
	 * Always world, unlike Bukkit's per-world name.
	 */
	public String getName() { return "world"; }
}
