/*
 * Opens a new ChangerGUI for a spawner when a player with the open-GUI permission places one or
 * right-clicks one without sneaking.
 */
package net.mirato.spawner.changer;

import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.player.PlayerInteractEvent;

public class SpawnerChangerListener implements Listener {

	private Main plugin;

	public SpawnerChangerListener(Main pl) {
		plugin = pl;
	}

	@EventHandler
	public void onPlaceSpawner(BlockPlaceEvent event) {
		// Only spawner placements open the menu, and each event builds a new menu for the placed
		// block.
		if (event.getBlockPlaced().getType() == Material.MOB_SPAWNER && event.getPlayer().hasPermission(plugin.config.getOpenGUIPerm())) {
			ChangerGUI cg = new ChangerGUI(event.getPlayer(), plugin, event.getBlockPlaced());
			cg.openMenu();
		}
	}

	@EventHandler
	public void onClickSpawner(PlayerInteractEvent event) {
		// The action is tested first because only RIGHT_CLICK_BLOCK guarantees a clicked block, so
		// getClickedBlock is read after it; sneaking clicks open nothing.
		if (event.getAction().equals(Action.RIGHT_CLICK_BLOCK) && !event.getPlayer().isSneaking() && event.getClickedBlock().getType() == Material.MOB_SPAWNER && event.getPlayer().hasPermission(plugin.config.getOpenGUIPerm())) {
			ChangerGUI cg = new ChangerGUI(event.getPlayer(), plugin, event.getClickedBlock());
			cg.openMenu();
		}
		
	}
}
