// Stand-in for Bukkit's Material.
package org.bukkit;

public enum Material {
	/**
	 * Only three of Bukkit's materials exist here.
	 */
	MOB_SPAWNER, MONSTER_EGG, STONE
}
