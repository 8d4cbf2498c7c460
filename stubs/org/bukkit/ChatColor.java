// Stand-in for Bukkit's ChatColor.
package org.bukkit;

public enum ChatColor {
	/**
	 * Holds only some of Bukkit's colors.
	 */
	AQUA, BOLD, GOLD, GRAY, GREEN, RED, RESET, YELLOW;

	@Override
	public String toString() {
		return "\u00a7" + "bl67acre".charAt(ordinal());
	}
}
