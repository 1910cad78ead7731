// Plays the server's part, as a stand-in: loads SpawnerChanger and has one player change a spawner.
package org.bukkit;

import java.io.File;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;

public class Example {

	public static void main(String[] args) {
		Bukkit.setServer(new Server());
		Economy economy = new Economy();
		economy.depositPlayer("Steve", 1000);
		Bukkit.getServer().getServicesManager().register(Economy.class, economy);
		Bukkit.getPluginManager().enablePlugin(Bukkit.getPluginManager().loadPlugin(new File("target/classes")));

		Player steve = new Player("Steve", "spawnerchanger.open", "spawnerchanger.mob.creeper", "spawnerchanger.mob.zombie");
		Block spawner = new Block(Material.MOB_SPAWNER);
		Bukkit.getPluginManager().callEvent(new PlayerInteractEvent(steve, Action.RIGHT_CLICK_BLOCK, spawner));
		Inventory menu = steve.getOpenInventory();
		System.out.println(menu.getTitle());
		for (int i = 0; i < menu.getSize() && menu.getItem(i) != null; i++)
			System.out.println(menu.getItem(i).getItemMeta().getDisplayName() + " " + menu.getItem(i).getItemMeta().getLore());
		steve.click(1);
		System.out.println("Spawner type: " + spawner.getState().getSpawnedType() + ", balance: " + economy.getBalance("Steve"));
	}
}
