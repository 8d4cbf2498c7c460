/*
 * Holds the two permission nodes Main checks before running /getuuid and /bluuid.
 */
package me.privetor.uuidfinder;

import org.bukkit.permissions.Permission;
import org.bukkit.plugin.java.JavaPlugin;

public class Permissions extends JavaPlugin {
	public static Permission getuuid = new Permission("uuidfinder.getuuid");
	public static Permission bluuid = new Permission("uuidfinder.bluuid");
}
