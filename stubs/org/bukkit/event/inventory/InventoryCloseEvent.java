// Stand-in for Bukkit's InventoryCloseEvent.
package org.bukkit.event.inventory;

import org.bukkit.inventory.Inventory;

public class InventoryCloseEvent {

	public InventoryCloseEvent(Inventory inventory) {
	}
}
