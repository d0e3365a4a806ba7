// Stand-in for the Bukkit 1.12 API, not the real library: only the members this project calls.
package org.bukkit;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemStack;

public final class Bukkit {

	private Bukkit() {
	}

	/** A chest inventory of the given size, which must be a multiple of 9. */
	public static Inventory createInventory(InventoryHolder owner, int size, final String title) {
		if (size % 9 != 0) {
			throw new IllegalArgumentException("Chests must have a size that is a multiple of 9, not " + size);
		}
		final ItemStack[] slots = new ItemStack[size];
		return new Inventory() {
			public int getSize() {
				return slots.length;
			}

			public String getTitle() {
				return title;
			}

			public ItemStack getItem(int index) {
				return slots[index];
			}

			public void setItem(int index, ItemStack item) {
				slots[index] = item;
			}
		};
	}
}
