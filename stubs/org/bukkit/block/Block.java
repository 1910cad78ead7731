// Stand-in for Bukkit's Block.
package org.bukkit.block;

import org.bukkit.Material;
import org.bukkit.entity.EntityType;

public class Block {

	private Material type;
	EntityType spawnedType = EntityType.PIG;

	public Block(Material type) {
		this.type = type;
	}

	public Material getType() {
		return type;
	}

	/**
	 * Always a CreatureSpawner, whatever the material, unlike Bukkit.
	 */
	public CreatureSpawner getState() {
		return new CreatureSpawner(this);
	}
}
