// Stand-in for the Bukkit 1.12 API, not the real library: only the members this project calls.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.InventoryView;

public interface HumanEntity extends CommandSender, InventoryHolder {

	InventoryView openInventory(Inventory inventory);

	void closeInventory();

	/** Null while nothing is open. */
	InventoryView getOpenInventory();
}
