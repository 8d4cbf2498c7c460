// Stand-in for a Bukkit server and its console.
package org.bukkit;

import java.nio.file.Path;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Scanner;
import java.util.UUID;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	final Map<String, Player> players = new LinkedHashMap<>();
	final Map<String, OfflinePlayer> accounts = new LinkedHashMap<>();
	final CommandSender console = new CommandSender("CONSOLE");
	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, Map<String, String>> commands;
	public final JavaPlugin plugin;

	public Server() throws Exception {
		// Each new Server replaces the static one; Bukkit refuses to set its server twice.
		Bukkit.server = this;
		Map<String, Object> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		commands = (Map<String, Map<String, String>>) description.get("commands");
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
		// Unlike Bukkit, no default config.yml from the plugin jar is applied to this
		// configuration.
		plugin.configuration = new FileConfiguration(Path.of("plugins", (String) description.get("name"), "config.yml"));
		plugin.onEnable();
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		Scanner in = new Scanner(System.in);
		String line;
		while (in.hasNextLine() && !(line = in.nextLine().trim()).equals("stop")) {
			server.run(line);
		}
		server.plugin.onDisable();
	}

	public void run(String line) throws Exception {
		String[] words = line.split(" +");
		if (words[0].equals("join")) {
			String name = words[1].toLowerCase();
			Player player = new Player(words[1], UUID.nameUUIDFromBytes(name.getBytes()));
			players.put(name, player);
			accounts.put(name, player);
			pluginManager.callEvent(new PlayerJoinEvent(player));
		} else if (words[0].equals("quit")) {
			players.remove(words[1].toLowerCase());
		} else if (words[0].equals("op")) {
			Bukkit.getPlayer(words[1]).op = true;
		} else if (words[0].equals("as")) {
			dispatch(Bukkit.getPlayer(words[1]), Arrays.copyOfRange(words, 2, words.length));
		} else {
			dispatch(console, words);
		}
	}

	private void dispatch(CommandSender sender, String[] words) {
		Map<String, String> command = commands.get(words[0]);
		if (command == null) {
			sender.sendMessage("Unknown command");
		} else if (!plugin.onCommand(sender, new Command(words[0]), words[0], Arrays.copyOfRange(words, 1, words.length))) {
			// Sends the usage verbatim; Bukkit first replaces <command> in it with the label.
			sender.sendMessage(command.get("usage"));
		}
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}
}
