// Stand-in for Bukkit's ItemStack.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {

	private Material type;
	private short durability;
	private ItemMeta meta;

	/**
	 * Amount ignored, unlike Bukkit.
	 */
	public ItemStack(Material type, int amount, short durability) {
		this.type = type;
		this.durability = durability;
	}

	public ItemStack(ItemStack item) {
		this(item.type, 1, item.durability);
		meta = item.meta;
	}

	public short getDurability() {
		return durability;
	}

	public ItemMeta getItemMeta() {
		// Shared meta here; Bukkit hands out copies.
		return meta == null ? new ItemMeta() : meta;
	}

	public void setItemMeta(ItemMeta meta) {
		this.meta = meta;
	}
}
