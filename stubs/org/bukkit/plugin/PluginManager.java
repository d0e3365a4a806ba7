// Stand-in for the Bukkit 1.12 API, not the real library: only the members this project calls.
package org.bukkit.plugin;

import org.bukkit.event.Event;
import org.bukkit.event.Listener;

public interface PluginManager {

	void registerEvents(Listener listener, Plugin plugin);

	/** Hands the event to each registered @EventHandler method that takes its type. */
	void callEvent(Event event);
}
