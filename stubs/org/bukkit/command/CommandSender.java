// Stand-in for Bukkit's CommandSender.
package org.bukkit.command;

import org.bukkit.permissions.Permission;

public class CommandSender {
	private final String name;
	public boolean op;

	public CommandSender(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}

	/**
	 * Ignores the permission given; only ops pass.
	 */
	public boolean hasPermission(Permission permission) {
		return op;
	}

	public boolean isOp() {
		return op;
	}
}
