// Stand-in for Bukkit's PluginManager.
package org.bukkit.plugin;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class PluginManager {

	public List<Listener> listeners = new ArrayList<Listener>();

	/**
	 * Reads plugin.yml from a class folder, not from a jar as Bukkit does.
	 */
	public JavaPlugin loadPlugin(File folder) {
		try (InputStream in = new FileInputStream(new File(folder, "plugin.yml"))) {
			Map<String, Object> description = new Yaml().load(in);
			JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).newInstance();
			plugin.dataFolder = new File(folder.getAbsoluteFile().getParentFile(), (String) description.get("name"));
			return plugin;
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	public void enablePlugin(JavaPlugin plugin) {
		plugin.onEnable();
	}

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}

	public void callEvent(Object event) {
		for (Listener listener : new ArrayList<Listener>(listeners)) {
			for (Method method : listener.getClass().getMethods()) {
				// Ignores priority and cancellation; handler exceptions propagate, whereas Bukkit
				// logs them.
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
					try {
						method.invoke(listener, event);
					} catch (Exception e) {
						throw new IllegalStateException(e);
					}
				}
			}
		}
	}
}
