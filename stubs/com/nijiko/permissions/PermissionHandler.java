// Stand-in for Permissions 3's PermissionHandler.
package com.nijiko.permissions;

import java.util.HashSet;
import org.bukkit.entity.Player;

public class PermissionHandler {
	public final HashSet<String> granted = new HashSet<>();
	/**
	 * Exact node grants only; no groups.
	 */
	public boolean has(Player player, String node) { return granted.contains(player.getName() + " " + node); }
}
