/*
 * Runs the plugin inside the Server stub by replaying command lines, and compares the captured
 * standard output with expected text. run strips Main.prefix and color codes, leaving lines such
 * as "[Alice] No permission". Expected UUIDs come from Bukkit.getOfflinePlayer, so they follow the
 * stub's name-based UUIDs.
 */
package me.privetor.uuidfinder;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.junit.Test;

public class MainTest {
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();

	private String run(Server server, String... lines) throws Exception {
		// JUnit 4 creates a fresh MainTest for each test, so System.out is pointed at this
		// instance's buffer again on every call.
		System.setOut(new PrintStream(out, true, "UTF-8"));
		out.reset();
		for (String line : lines) {
			server.run(line);
		}
		// Drops each § and the character after it, so "§cRED" becomes "RED".
		return out.toString("UTF-8").replace(Main.prefix, "").replaceAll("\u00a7.", "");
	}

	private static String uuid(String name) {
		return Bukkit.getOfflinePlayer(name).getUniqueId().toString();
	}

	@Test
	public void getuuid() throws Exception {
		// Alice's first getuuid fails because she is not yet op; Zed still resolves after
		// quitting.
		String out = run(new Server(), "join Alice", "getuuid alice", "getuuid", "as Alice getuuid Zed", "join Zed", "quit Zed", "op Alice", "as Alice getuuid Zed", "getuuid Nobody");
		assertEquals("""
				[CONSOLE] UUID of Alice:
				[CONSOLE] %s
				[CONSOLE] Proper Usage: /getuuid <player>
				[Alice] No permission
				[Alice] UUID of Zed:
				[Alice] %s
				[CONSOLE] This player has never existed in Minecraft
				""".formatted(uuid("Alice"), uuid("Zed")), out);
	}

	@Test
	public void bluuid() throws Exception {
		assertEquals("""
				[CONSOLE] The UUID of Bob has been added to the Blacklist
				[CONSOLE] The UUID of Carol has been added to the Blacklist
				[CONSOLE] The UUID of Bob has been added to the Blacklist
				[CONSOLE] Proper Usage: /bluuid <player>
				[Carol] /bluuid <player>
				[CONSOLE] This player has never existed in Minecraft
				""", run(new Server(), "join Bob", "quit Bob", "bluuid Bob", "join Carol", "bluuid carol", "bluuid Bob", "bluuid", "as Carol bluuid Dave", "bluuid Nobody"));
		// Bob and Carol count as protected in a fresh Server, so the blacklist from the first run
		// must carry over.
		assertEquals("[CONSOLE] That UUID is protected and will not be shown to you\n".repeat(2),
				run(new Server(), "join Bob", "quit Bob", "getuuid Bob", "join Carol", "getuuid Carol"));
		assertEquals("[" + uuid("Bob") + ", " + uuid("Carol") + "]", Main.config.getStringList("Blacklist").toString());
	}

	@Test
	public void creatorsJoin() throws Exception {
		String told = " The creator of UUID Finder, ExampleCreator, has joined the Server!\n";
		assertEquals("[Alice]" + told + "[ExampleCreator]" + told + "[CONSOLE]" + told,
				run(new Server(), "join Alice", "join ExampleCreator", "join Bob"));
	}
}
