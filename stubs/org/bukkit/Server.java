// Stand-in for Bukkit's Server.
package org.bukkit;

import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.ServicesManager;

/**
 * An interface in Bukkit.
 */
public class Server {

	private PluginManager pluginManager = new PluginManager();
	private ServicesManager servicesManager = new ServicesManager();

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public ServicesManager getServicesManager() {
		return servicesManager;
	}
}
