// Stand-in for Bukkit's InventoryClickEvent.
package org.bukkit.event.inventory;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent {

	private Inventory inventory;
	private int rawSlot;
	private ItemStack current;
	private boolean cancelled;

	public InventoryClickEvent(Inventory inventory, int rawSlot, ItemStack current) {
		this.inventory = inventory;
		this.rawSlot = rawSlot;
		this.current = current;
	}

	public Inventory getInventory() {
		return inventory;
	}

	/**
	 * Unchecked; Bukkit numbers bottom-inventory slots after the top's.
	 */
	public int getRawSlot() {
		return rawSlot;
	}

	public ItemStack getCurrentItem() {
		return current;
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}
}
