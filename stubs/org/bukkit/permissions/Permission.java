// Stand-in for Bukkit's Permission.
package org.bukkit.permissions;

public class Permission {
	/**
	 * The name is dropped; Bukkit keeps it.
	 */
	public Permission(String name) {
	}
}
