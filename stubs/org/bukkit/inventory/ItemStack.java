// Stand-in for the Bukkit 1.12 API, not the real library: only the members this project calls.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Color;
import org.bukkit.DyeColor;
import org.bukkit.Material;
import org.bukkit.block.banner.Pattern;
import org.bukkit.inventory.meta.BannerMeta;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.LeatherArmorMeta;
import org.bukkit.inventory.meta.SkullMeta;

/**
 * A stack of one material with a data value and meta. The meta is handed out and stored as a copy,
 * so a change that is not set back is lost.
 */
public class ItemStack {

	private final Material type;
	/**
	 * Amount and durability are fixed once the stack is built here; Bukkit's ItemStack also has
	 * setAmount and setDurability.
	 */
	private final int amount;
	private final short durability;
	private ItemMeta meta;

	public ItemStack(Material type) {
		this(type, 1, (short) 0);
	}

	public ItemStack(Material type, int amount, short damage) {
		this.type = type;
		this.amount = amount;
		this.durability = damage;
	}

	public Material getType() {
		return type;
	}

	public int getAmount() {
		return amount;
	}

	public short getDurability() {
		return durability;
	}

	public ItemMeta getItemMeta() {
		if (meta != null) {
			return meta.clone();
		}
		if (type == Material.SKULL_ITEM) {
			return new Skull();
		}
		if (type == Material.BANNER) {
			return new Banner();
		}
		// Any other material gets plain meta here, while Bukkit's getItemMeta gives null for air.
		return type.name().startsWith("LEATHER_") ? new Leather() : new Meta();
	}

	public boolean setItemMeta(ItemMeta itemMeta) {
		meta = itemMeta == null ? null : itemMeta.clone();
		return true;
	}

	private static class Meta implements ItemMeta, Cloneable {
		private String displayName;
		private List<String> lore;

		public String getDisplayName() {
			return displayName;
		}

		public void setDisplayName(String name) {
			displayName = name;
		}

		public List<String> getLore() {
			return lore == null ? null : new ArrayList<String>(lore);
		}

		public void setLore(List<String> lore) {
			this.lore = lore == null ? null : new ArrayList<String>(lore);
		}

		@Override
		public Meta clone() {
			try {
				return (Meta) super.clone();
			} catch (CloneNotSupportedException e) {
				throw new AssertionError(e);
			}
		}
	}

	private static class Skull extends Meta implements SkullMeta {
		private String owner;

		public String getOwner() {
			return owner;
		}

		public boolean setOwner(String owner) {
			this.owner = owner;
			return true;
		}
	}

	private static class Banner extends Meta implements BannerMeta {
		private DyeColor baseColor;
		private List<Pattern> patterns = new ArrayList<Pattern>();

		public DyeColor getBaseColor() {
			return baseColor;
		}

		public void setBaseColor(DyeColor color) {
			baseColor = color;
		}

		public List<Pattern> getPatterns() {
			return new ArrayList<Pattern>(patterns);
		}

		public void addPattern(Pattern pattern) {
			patterns.add(pattern);
		}

		@Override
		public Banner clone() {
			Banner copy = (Banner) super.clone();
			copy.patterns = new ArrayList<Pattern>(patterns);
			return copy;
		}
	}

	private static class Leather extends Meta implements LeatherArmorMeta {
		// Undyed leather's brown.
		private Color color = Color.fromRGB(160, 101, 64);

		public Color getColor() {
			return color;
		}

		public void setColor(Color color) {
			this.color = color;
		}
	}
}
