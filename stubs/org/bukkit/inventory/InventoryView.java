// Stand-in for the Bukkit 1.12 API, not the real library: only the members this project calls.
package org.bukkit.inventory;

import org.bukkit.entity.HumanEntity;

/** What a player has open: the inventory shown above the player's own. */
public abstract class InventoryView {

	public abstract Inventory getTopInventory();

	public abstract HumanEntity getPlayer();
}
