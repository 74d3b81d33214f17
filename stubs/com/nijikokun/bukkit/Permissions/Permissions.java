// Stand-in for the Permissions 3 plug-in.
package com.nijikokun.bukkit.Permissions;

import com.nijiko.permissions.PermissionHandler;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class Permissions extends JavaPlugin {
	private final PermissionHandler handler = new PermissionHandler();
	public PermissionHandler getHandler() { return handler; }
	/**
	 * Fixed value; Bukkit reads it from plugin.yml.
	 */
	public PluginDescriptionFile getDescription() { return new PluginDescriptionFile("Permissions", "3.1"); }
}
