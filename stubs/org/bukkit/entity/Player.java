// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public class Player implements CommandSender {
	private final String name;
	private final PlayerInventory inventory = new PlayerInventory();
	public boolean op;
	public Player(String name) { this.name = name; }
	public String getName() { return name; }
	public boolean isOp() { return op; }
	public PlayerInventory getInventory() { return inventory; }
	/**
	 * Prints with a name prefix instead of messaging a client.
	 */
	public void sendMessage(String message) { System.out.println("[" + name + "] " + message); }
}
