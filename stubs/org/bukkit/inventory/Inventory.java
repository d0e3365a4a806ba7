// Stand-in for the Bukkit 1.12 API, not the real library: only the members this project calls.
package org.bukkit.inventory;

public interface Inventory {

	int getSize();

	String getTitle();

	ItemStack getItem(int index);

	/** Fails past the last slot. */
	void setItem(int index, ItemStack item);
}
