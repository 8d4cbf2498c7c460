// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.OfflinePlayer;
import org.bukkit.command.CommandSender;

public class Player extends CommandSender implements OfflinePlayer {
	private final UUID uuid;

	public Player(String name, UUID uuid) {
		super(name);
		this.uuid = uuid;
	}

	@Override
	public UUID getUniqueId() {
		return uuid;
	}
}
