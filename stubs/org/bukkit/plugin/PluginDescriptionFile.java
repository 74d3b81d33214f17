// Stand-in for Bukkit's PluginDescriptionFile.
package org.bukkit.plugin;

public class PluginDescriptionFile {
	private final String fullName;
	public PluginDescriptionFile(String name, String version) { fullName = name + " v" + version; }
	public String getFullName() { return fullName; }
}
