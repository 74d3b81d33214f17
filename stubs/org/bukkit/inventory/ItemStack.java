// Stand-in for Bukkit's ItemStack.
package org.bukkit.inventory;

/**
 * Compared by identity; Bukkit compares by value.
 */
public class ItemStack {
	private final int type, amount, damage;
	public ItemStack(int type, int amount) { this(type, amount, (short) 0); }
	public ItemStack(int type, int amount, short damage) { this.type = type; this.amount = amount; this.damage = damage; }
	public int getTypeId() { return type; }
	public int getAmount() { return amount; }
	public short getDurability() { return (short) damage; }
	public String toString() { return type + ":" + amount + ":" + damage; }
}
