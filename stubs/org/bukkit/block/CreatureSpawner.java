// Stand-in for Bukkit's CreatureSpawner.
package org.bukkit.block;

import org.bukkit.entity.EntityType;

public class CreatureSpawner {

	private Block block;
	private EntityType spawnedType;

	CreatureSpawner(Block block) {
		this.block = block;
		spawnedType = block.spawnedType;
	}

	public String getCreatureTypeName() {
		return spawnedType.name();
	}

	public EntityType getSpawnedType() {
		return spawnedType;
	}

	public void setSpawnedType(EntityType type) {
		spawnedType = type;
	}

	public void setDelay(int delay) {
		// no ticks here, so no delay
	}

	/**
	 * Void here; Bukkit's update returns a success boolean.
	 */
	public void update() {
		block.spawnedType = spawnedType;
	}
}
