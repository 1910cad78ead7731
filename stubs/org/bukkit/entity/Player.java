// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;

public class Player {

	public List<String> messages = new ArrayList<String>();
	private String name;
	private List<String> permissions;
	private boolean sneaking;
	private Inventory open;

	public Player(String name, String... permissions) {
		this.name = name;
		this.permissions = Arrays.asList(permissions);
	}

	public String getName() {
		return name;
	}

	/**
	 * Exact list lookup; Bukkit also applies permission defaults.
	 */
	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}

	public void sendMessage(String message) {
		messages.add(message);
		System.out.println(name + ": " + message);
	}

	public boolean isSneaking() {
		return sneaking;
	}

	public void setSneaking(boolean sneaking) {
		this.sneaking = sneaking;
	}

	public void openInventory(Inventory inventory) {
		closeInventory();
		open = inventory;
		inventory.getViewers().add(this);
	}

	/**
	 * Null when closed; Bukkit returns a view.
	 */
	public Inventory getOpenInventory() {
		return open;
	}

	/**
	 * Fires no InventoryCloseEvent, unlike Bukkit.
	 */
	public void closeInventory() {
		if (open != null)
			open.getViewers().remove(this);
		open = null;
	}

	public void click(int slot) {
		Bukkit.getPluginManager().callEvent(new InventoryClickEvent(open, slot, open.getItem(slot)));
	}
}
