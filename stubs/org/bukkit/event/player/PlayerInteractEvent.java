// Stand-in for Bukkit's PlayerInteractEvent.
package org.bukkit.event.player;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;

/**
 * Not cancellable, unlike Bukkit's.
 */
public class PlayerInteractEvent {

	private Player player;
	private Action action;
	private Block clicked;

	public PlayerInteractEvent(Player player, Action action, Block clicked) {
		this.player = player;
		this.action = action;
		this.clicked = clicked;
	}

	public Player getPlayer() {
		return player;
	}

	public Action getAction() {
		return action;
	}

	public Block getClickedBlock() {
		return clicked;
	}
}
