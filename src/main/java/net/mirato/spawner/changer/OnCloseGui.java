/*
 * A callback type that receives the player whose menu was closed.
 */
package net.mirato.spawner.changer;

import org.bukkit.entity.Player;

public interface OnCloseGui {
	
	void onClose(Player p);
	
}
