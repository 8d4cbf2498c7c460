/*
 * Listens for player joins and, when the joining name matches a fixed name ignoring case,
 * broadcasts a styled announcement to every online player using Main's prefix.
 */
package me.privetor.uuidfinder;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class EventHandlers implements Listener {
	
	@EventHandler
	public void onCreatorJoin (PlayerJoinEvent e)  {
		Player p = e.getPlayer(); 
		// Any other name falls through, and nothing is sent.
		if (p.getName().equalsIgnoreCase("ExampleCreator")) {
			Bukkit.broadcastMessage(Main.prefix + ChatColor.RED + "" + ChatColor.BOLD + "The creator of " + ChatColor.YELLOW +  "UUID Finder" + ChatColor.RED + "" + ChatColor.BOLD + ", " + ChatColor.YELLOW + "ExampleCreator" + ChatColor.RED + "" + ChatColor.BOLD + ", " + ChatColor.RED + "" + ChatColor.BOLD + "has joined the Server!");
		} else {
			return;
		}
	}
}
