// Stand-in for the Bukkit 1.12 API, not the real library: only the members this project calls.
package org.bukkit;

import org.bukkit.plugin.PluginManager;

public interface Server {

	PluginManager getPluginManager();
}
