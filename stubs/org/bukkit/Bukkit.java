// Stand-in for Bukkit's Bukkit.
package org.bukkit;

import java.util.UUID;

import org.bukkit.entity.Player;

public final class Bukkit {
	static Server server;

	public static Server getServer() {
		return server;
	}

	/**
	 * Matches whole names only, ignoring case; Bukkit also accepts a unique prefix.
	 */
	public static Player getPlayer(String name) {
		return server.players.get(name.toLowerCase());
	}

	public static OfflinePlayer getOfflinePlayer(String name) {
		return server.accounts.getOrDefault(name.toLowerCase(), () -> UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes()));
	}

	public static void broadcastMessage(String message) {
		for (Player player : server.players.values()) {
			player.sendMessage(message);
		}
		server.console.sendMessage(message);
	}
}
