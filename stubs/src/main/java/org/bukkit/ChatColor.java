// Stand-in.
package org.bukkit;

public class ChatColor {
	public static String translateAlternateColorCodes(char code, String text) {
		// Replaces every code char; Bukkit replaces only those before color codes.
		return text.replace(code, '\u00a7');
	}
}
