/*
 * Runs the plugin: onEnable keeps the instance and configuration in static fields and registers
 * the join listener, and onCommand serves two commands. /getuuid resolves a name to a UUID, trying
 * the online player first and then the offline record, and refuses to print UUIDs under the config
 * key Blacklist. /bluuid resolves a name the same way and adds its UUID to that list, then saves
 * the config file.
 */
package me.privetor.uuidfinder;

import java.util.List;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	 /**
	  * Set in onEnable and null until then, so saveFile must not run earlier.
	  */
	 public static Main plugin = null;
	
	/**
	 * This is the object getConfig returns, so edits made through it are what saveConfig writes.
	 */
	public static FileConfiguration config = null;

	/**
	 * RESET ends the gray and yellow styling, so text appended after the trailing space starts
	 * uncolored.
	 */
	public static String prefix = ChatColor.GRAY + "[" + ChatColor.YELLOW + "UUID Finder" + ChatColor.GRAY + "]" + ChatColor.RESET + " ";
	
	@Override
	public void onEnable() {
		plugin = this;

		config = getConfig();
	
		getLogger().info("Plugin Enabled");
		
		Bukkit.getServer().getPluginManager().registerEvents(new EventHandlers(), this);
	}
	
	@Override
	public void onDisable() {
		getLogger().info("Plugin Disabled");
	}
	
	public static void saveFile() {
		plugin.saveConfig();
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String CommandLabel, String[] args) {
	if (cmd.getName().equalsIgnoreCase("getuuid")) {
		// A sender passes with the node, as an operator, or when it is not a player, as with the
		// console.
		if (sender.hasPermission(Permissions.getuuid) || sender.isOp() || !(sender instanceof Player)) {
			if (args.length == 0) {
				sender.sendMessage(prefix + ChatColor.RED + "Proper Usage: " + ChatColor.GRAY + "/getuuid <player>");
				return true;
			} else if (args.length >= 1) {
				// This is null when no online player matches; the offline lookup below then
				// supplies the UUID.
				Player player = Bukkit.getPlayer(args[0]);
				OfflinePlayer offlineplayer = Bukkit.getOfflinePlayer(args[0]);
				if (player == null) {
					// A UUID equal to the one derived only from "OfflinePlayer:" plus the typed
					// name is reported as never having existed.
					if (offlineplayer.getUniqueId().equals(UUID.nameUUIDFromBytes(("OfflinePlayer:" + args[0]).getBytes()))) {
						sender.sendMessage(prefix + ChatColor.RED + "This player has never existed in Minecraft");
						return true;
					}
					// A UUID string has no spaces, so the split yields one element and uuid is the
					// full string, matched exactly against stored entries.
					String string[] = offlineplayer.getUniqueId().toString().split(" ");
						if (string.length != 0) {
							String uuid = string[0];
							if (config.getStringList("Blacklist").contains(uuid)) {
								sender.sendMessage(prefix + ChatColor.RED + "That UUID is protected and will not be shown to you");
								return true;
							}
						}
					sender.sendMessage(prefix + ChatColor.GREEN + "UUID of " + ChatColor.AQUA + args[0] + ChatColor.GREEN + ":");
					sender.sendMessage(ChatColor.GOLD + offlineplayer.getUniqueId().toString());
					return true;
				} else {
					// Online players whose UUID equals this fixed string, compared ignoring case,
					// get the same refusal.
					if (player.getUniqueId().toString().equalsIgnoreCase("c1fc3ace-e6b2-37ed-a575-03e0d777d7f1")) {
						sender.sendMessage(prefix + ChatColor.RED + "This player has never existed in Minecraft");
						return true;
					}
					String string[] = player.getUniqueId().toString().split(" ");
						if (string.length != 0) {
							String uuid = string[0];
							if (config.getStringList("Blacklist").contains(uuid)) {
								sender.sendMessage(prefix + ChatColor.RED + "That UUID is protected and will not be shown to you");
								return true;
							}
						}
					sender.sendMessage(prefix + ChatColor.GREEN + "UUID of " + ChatColor.AQUA + player.getName() + ChatColor.GREEN + ":");
					sender.sendMessage(ChatColor.GOLD + player.getUniqueId().toString());
					return true;
				}
			}
		} else {
			sender.sendMessage(prefix + ChatColor.RED + "No permission");
			return true;
		}
	}
	if (cmd.getName().equalsIgnoreCase("bluuid")) {
		if (sender.hasPermission(Permissions.bluuid) || sender.isOp() || !(sender instanceof Player)) {
			if (args.length == 0) {
				sender.sendMessage(prefix + ChatColor.RED + "Proper Usage: " + ChatColor.GRAY + "/bluuid <player>");
				return true;
			} else if (args.length >= 1) {
				Player player = Bukkit.getPlayer(args[0]);
				OfflinePlayer offlineplayer = Bukkit.getOfflinePlayer(args[0]);
				if (player == null) {
					// Only names whose UUID differs from the name-derived one are added; the rest
					// get the never-existed message.
					if (!offlineplayer.getUniqueId().equals(UUID.nameUUIDFromBytes(("OfflinePlayer:" + args[0]).getBytes()))) {
					// Append to the stored list so earlier entries are kept
					List<String> blacklist = config.getStringList("Blacklist");
					// Skipping an existing entry keeps the list free of duplicates; the list is
					// still written back and saved.
					if (!blacklist.contains(offlineplayer.getUniqueId().toString())) blacklist.add(offlineplayer.getUniqueId().toString());
					config.set("Blacklist", blacklist);
					saveConfig();
					sender.sendMessage(prefix + ChatColor.GREEN + "The UUID of " + ChatColor.AQUA + args[0] + " " + ChatColor.GREEN + "has been added to the Blacklist");
					return true;
					} else {
						sender.sendMessage(prefix + ChatColor.RED + "This player has never existed in Minecraft");
						return true;
					}
				} else {
					if (!player.getUniqueId().toString().equalsIgnoreCase("c1fc3ace-e6b2-37ed-a575-03e0d777d7f1")) {
					List<String> blacklist = config.getStringList("Blacklist");
					if (!blacklist.contains(player.getUniqueId().toString())) blacklist.add(player.getUniqueId().toString());
					config.set("Blacklist", blacklist);
					saveConfig();
					sender.sendMessage(prefix + ChatColor.GREEN + "The UUID of " + ChatColor.AQUA + player.getName() + " " + ChatColor.GREEN + "has been added to the Blacklist");
					return true;
					} else {
						sender.sendMessage(prefix + ChatColor.RED + "This player has never existed in Minecraft");
						return true;
					}
					}
				}
			}
		}
	// Reached for any other command name and for /bluuid senders lacking permission.
	return false;
	}
}
