// Stand-in for the Bukkit 1.12 API, not the real library: only the members this project calls.
package org.bukkit.event;

/** Marks a class whose @EventHandler methods receive events once registered. */
public interface Listener {
}
