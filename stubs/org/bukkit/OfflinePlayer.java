// Stand-in for Bukkit's OfflinePlayer.
package org.bukkit;

import java.util.UUID;

/**
 * Only the UUID here; Bukkit's OfflinePlayer has many more members.
 */
public interface OfflinePlayer {
	UUID getUniqueId();
}
