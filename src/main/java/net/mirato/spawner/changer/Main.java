/*
 * On enable, writes the default config if absent, reads it, loads an Economy provider only when
 * the config turns economy on, and registers the spawner listener.
 */
package net.mirato.spawner.changer;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	public static Economy econ;
	public GetConfigValues config;
	public boolean isEconEnabled;

	@Override
	public void onEnable() {
		saveDefaultConfig();
		config = new GetConfigValues(this);
		if (config.isEconActivated()) {
			econ = getServer().getServicesManager().load(Economy.class);
			isEconEnabled = econ != null;
		}
		getServer().getPluginManager().registerEvents(new SpawnerChangerListener(this), this);
	}
}
