// Stand-in for Bukkit's PlayerInventory.
package org.bukkit.inventory;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class PlayerInventory {
	private final List<ItemStack> slots = Arrays.asList(new ItemStack[36]);
	private ItemStack[] armor = new ItemStack[4];
	public ItemStack[] getContents() { return slots.toArray(new ItemStack[36]); }
	/**
	 * Unlike Bukkit, never merges stacks; when full, set(-1) throws.
	 */
	public void addItem(ItemStack item) { slots.set(slots.indexOf(null), item); }
	public void remove(ItemStack item) { Collections.replaceAll(slots, item, null); }
	public void setHelmet(ItemStack item) { armor[3] = item; }
	public void setChestplate(ItemStack item) { armor[2] = item; }
	public void setLeggings(ItemStack item) { armor[1] = item; }
	public void setBoots(ItemStack item) { armor[0] = item; }
	public ItemStack[] getArmorContents() { return armor.clone(); }
	/**
	 * Keeps the caller's array.
	 */
	public void setArmorContents(ItemStack[] items) { armor = items; }
}
