package net.mirato.spawner.changer;

import org.bukkit.entity.Player;

public abstract interface OnCloseGui {
	
	public abstract void onClose(Player p);
	
}
