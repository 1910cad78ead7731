// Stand-in for Bukkit's Inventory.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.entity.Player;

public class Inventory {

	private InventoryHolder holder;
	private String title;
	private ItemStack[] slots;
	private List<Player> viewers = new ArrayList<Player>();

	public Inventory(InventoryHolder holder, int size, String title) {
		this.holder = holder;
		this.title = title;
		slots = new ItemStack[size];
	}

	public void clear() {
		Arrays.fill(slots, null);
	}

	/**
	 * First empty slot only, and the item is lost when full; Bukkit stacks and returns leftovers.
	 */
	public void addItem(ItemStack item) {
		int slot = Arrays.asList(slots).indexOf(null);
		if (slot >= 0)
			slots[slot] = item;
	}

	public ItemStack getItem(int slot) {
		return slots[slot];
	}

	public int getSize() {
		return slots.length;
	}

	public String getTitle() {
		return title;
	}

	public InventoryHolder getHolder() {
		return holder;
	}

	public List<Player> getViewers() {
		return viewers;
	}
}
