// Stand-in for Bukkit's PluginManager.
package org.bukkit.plugin;

import java.util.HashMap;

public class PluginManager {
	public final HashMap<String, Plugin> plugins = new HashMap<>();
	public Plugin getPlugin(String name) { return plugins.get(name); }
}
