/*
 * Drives the plug-in's menus by clicks through the host example: /shop opens the main menu, a
 * click on one of its buttons must be cancelled and must open a submenu, and that submenu's title,
 * size, items, names, dyes and patterns are compared with config.yml in the data folder. Each
 * submenu test ends with the shared check on filler panes and the barrier close button. The last
 * test covers the other main-menu slots and an inventory the plug-in did not make.
 */
package Main;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.DyeColor;
import org.bukkit.Material;
import org.bukkit.block.banner.Pattern;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.BannerMeta;
import org.bukkit.inventory.meta.LeatherArmorMeta;
import org.bukkit.inventory.meta.SkullMeta;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import example.HostExample;

/** /shop, then clicks, through the plug-in as the host example loads and enables it. */
class MenuClickTest {

	@TempDir
	File plugins;

	HostExample host;

	/**
	 * A fresh host per test loads and enables the plug-in, which writes the default config into
	 * that test's temporary folder before any lookup.
	 */
	@BeforeEach
	void start() throws Exception {
		host = new HostExample(plugins);
	}

	String config(String key) {
		// Raw config text with & left in, for values the menu shows unchanged, such as a head's
		// owner.
		return new FileConfiguration(new File(plugins, "Shop/config.yml")).getString("Inventories." + key);
	}

	String label(String key) {
		return config(key).replace("&", "§");
	}

	/** /shop, then a click on the main menu's button: the menu it opens. */
	Inventory openFromMainMenu(int button) {
		host.run("/shop");
		// click gives null for a slot outside the open menu, so a missing menu fails here with a
		// NullPointerException.
		assertTrue(host.click(button).isCancelled());
		return host.player.getOpenInventory().getTopInventory();
	}

	/** A filler pane stays where it is and the menu stays open; the close button closes it. */
	void assertFillerStaysAndCloseButtonCloses(Inventory menu, String closeKey, int closeSlot) {
		assertEquals(Material.BARRIER, menu.getItem(closeSlot).getType());
		assertEquals(label(closeKey), name(menu.getItem(closeSlot)));
		assertEquals(" ", name(menu.getItem(0)));
		// Slot 0 is a filler in every submenu checked here, and the menu must still be open after
		// the click; an uncancelled click would make the host clear the slot.
		assertTrue(host.click(0).isCancelled());
		assertSame(menu, host.player.getOpenInventory().getTopInventory());
		assertEquals(Material.STAINED_GLASS_PANE, menu.getItem(0).getType());
		assertTrue(host.click(closeSlot).isCancelled());
		assertNull(host.player.getOpenInventory());
	}

	static String name(ItemStack item) {
		return item.getItemMeta().getDisplayName();
	}

	static int color(ItemStack item) {
		// Only valid on leather items, whose meta is LeatherArmorMeta; on other items the cast
		// fails.
		return ((LeatherArmorMeta) item.getItemMeta()).getColor().asRGB();
	}

	static List<String> layers(BannerMeta banner) {
		List<String> layers = new ArrayList<String>();
		for (Pattern pattern : banner.getPatterns()) {
			layers.add(pattern.getColor() + " " + pattern.getPattern());
		}
		return layers;
	}

	@Test
	void playerHeadsButtonOpensTheConfiguredHeads() {
		Inventory menu = openFromMainMenu(4);

		assertEquals(label("PlayerHeadsMenu.Name"), menu.getTitle());
		assertEquals(36, menu.getSize());
		// Heads 1 to 18 fill slots 9 to 26, the two middle rows: head 1 is in slot 9 and head 18
		// in slot 26.
		for (int n = 1; n <= 18; n++) {
			ItemStack head = menu.getItem(8 + n);
			assertEquals(Material.SKULL_ITEM, head.getType());
			// Data value 3 makes a SKULL_ITEM a player head.
			assertEquals(3, head.getDurability());
			assertEquals(label("PlayerHeadsMenu.Items." + n + ".HeadName"), name(head));
			assertEquals(config("PlayerHeadsMenu.Items." + n + ".HeadOwner"), ((SkullMeta) head.getItemMeta()).getOwner());
		}
		assertFillerStaysAndCloseButtonCloses(menu, "PlayerHeadsMenu.Items.CloseInv", 31);
	}

	@Test
	void headsButtonOpensTheBlockMenu() {
		Inventory menu = openFromMainMenu(11);

		assertEquals(label("HeadsMenu.Name"), menu.getTitle());
		assertEquals(36, menu.getSize());
		String[] keys = { "DiamondBlock", "GlassBlock", "RedstoneLamp", "MelonBlock", "Bookshelf", "StickyPiston",
				"TNTBlock", "SpongeBlock", "IceBlock", "MagmaBlock", "RedNetherBrick", "SeaLantern", "PrismarinBlock",
				"CobwebBlock" };
		// Fourteen blocks in two rows of seven, slots 10 to 16 and 19 to 25, leaving each row's
		// first and last slot to the border.
		int[] slots = { 10, 11, 12, 13, 14, 15, 16, 19, 20, 21, 22, 23, 24, 25 };
		for (int i = 0; i < keys.length; i++) {
			assertEquals(label("HeadsMenu.Items." + keys[i]), name(menu.getItem(slots[i])));
		}
		assertEquals(Material.DIAMOND_BLOCK, menu.getItem(10).getType());
		assertEquals(Material.WEB, menu.getItem(25).getType());
		assertFillerStaysAndCloseButtonCloses(menu, "HeadsMenu.Items.CloseInv", 31);
	}

	@Test
	void bannersButtonOpensTheBanners() {
		Inventory menu = openFromMainMenu(12);

		assertEquals(label("BannersMenu.Name"), menu.getTitle());
		assertEquals(54, menu.getSize());
		String[] keys = { "Black", "White", "Gray", "DarkGray", "Blue", "LightBlue", "DarkGreen", "Green", "Cyan",
				"Yellow", "Red", "Orange", "Magenta", "Pink", "Pokeball", "Panda", "Enderdragon", "Pineapple",
				"Villager", "Ship", "Squid", "Scratches", "Flower", "Water", "Point", "Eye", "Wall", "Death" };
		int[] slots = { 9, 10, 11, 12, 13, 14, 15, 16, 17, 20, 21, 22, 23, 24, 28, 29, 30, 31, 32, 33, 34, 37, 38, 39,
				40, 41, 42, 43 };
		// Matches the first fourteen keys in order, and the 1.12 names differ from the labels:
		// Gray is SILVER, DarkGray is GRAY, DarkGreen is GREEN and Green is LIME.
		DyeColor[] plain = { DyeColor.BLACK, DyeColor.WHITE, DyeColor.SILVER, DyeColor.GRAY, DyeColor.BLUE,
				DyeColor.LIGHT_BLUE, DyeColor.GREEN, DyeColor.LIME, DyeColor.CYAN, DyeColor.YELLOW, DyeColor.RED,
				DyeColor.ORANGE, DyeColor.MAGENTA, DyeColor.PINK };
		for (int i = 0; i < keys.length; i++) {
			BannerMeta banner = (BannerMeta) menu.getItem(slots[i]).getItemMeta();
			assertEquals(label("BannersMenu.Items." + keys[i]), banner.getDisplayName());
			// Only those fourteen are plain banners without layers; the patterned ones from
			// Pokeball on are checked by name only, apart from Ship.
			if (i < plain.length) {
				assertEquals(plain[i], banner.getBaseColor());
				assertEquals(0, banner.getPatterns().size());
			}
		}
		// Ship: a later blue bottom stripe over the first, light-blue one.
		BannerMeta ship = (BannerMeta) menu.getItem(33).getItemMeta();
		assertEquals(DyeColor.WHITE, ship.getBaseColor());
		assertEquals(Arrays.asList("LIGHT_BLUE STRIPE_BOTTOM", "BROWN STRAIGHT_CROSS", "WHITE HALF_VERTICAL",
				"BROWN TRIANGLES_TOP", "BROWN HALF_HORIZONTAL_MIRROR", "LIGHT_BLUE CURLY_BORDER", "BLUE STRIPE_BOTTOM"),
				layers(ship));
		// The banner menu uses the heads menu's close label, and in 54 slots its close button sits
		// at 49, the middle of the bottom row.
		assertFillerStaysAndCloseButtonCloses(menu, "HeadsMenu.Items.CloseInv", 49);
	}

	@Test
	void bootsButtonOpensTheDyedBoots() {
		Inventory menu = openFromMainMenu(14);

		assertEquals(label("BootsMenu.Name"), menu.getTitle());
		assertEquals(36, menu.getSize());
		String[] keys = { "LoveBoots", "RainBoots", "MusicBoots", "AngryBoots", "HappyBoots", "LavaBoots", "MagicBoots",
				"SlimeBoots", "SnowBoots", "CritBoots", "FlameBoots", "ExplosiveBoots", "EndBoots", "GlyphBoots",
				"WitchBoots", "YoloBoots", "PotionBoots", "CloudBoots" };
		// Expected dyes as 0xRRGGBB, one per key in the same order; LoveBoots in slot 9 must be
		// 0xFF0000, and WitchBoots and PotionBoots share one value.
		int[] colors = { 0xFF0000, 0x1E57DE, 0xEF00FF, 0x990000, 0x00FF11, 0xFF6600, 0x65B06C, 0x1DAF2C, 0xFFFFFF,
				0x4C4C4C, 0xFF6F00, 0x952B2B, 0xF1FD81, 0xA8A8A8, 0x660066, 0x000066, 0x660066, 0x009BFF };
		for (int i = 0; i < keys.length; i++) {
			ItemStack boots = menu.getItem(9 + i);
			assertEquals(Material.LEATHER_BOOTS, boots.getType());
			assertEquals(label("BootsMenu.Items." + keys[i]), name(boots));
			assertEquals(colors[i], color(boots), keys[i]);
		}
		assertFillerStaysAndCloseButtonCloses(menu, "HeadsMenu.Items.CloseInv", 31);
	}

	@Test
	void armorButtonOpensTheArmorGrid() {
		Inventory menu = openFromMainMenu(15);

		assertEquals(label("ArmorMenu.Name"), menu.getTitle());
		assertEquals(54, menu.getSize());
		assertEquals(label("ArmorMenu.Items.DiscoArmorItem"), name(menu.getItem(4)));
		assertEquals(0x660066, color(menu.getItem(4)));
		String[] kinds = { "White", "Black", "Blue", "Red", "Green", "Chainmail", "Gold", "Iron", "Diamond" };
		String[] materials = { "LEATHER", "LEATHER", "LEATHER", "LEATHER", "LEATHER", "CHAINMAIL", "GOLD", "IRON",
				"DIAMOND" };
		int[] leather = { 0xFFFFFF, 0x000000, 0x0000FF, 0xFF0000, 0x00FF00 };
		String[] pieces = { "Helmet", "Chestplate", "Leggings", "Boots" };
		for (int r = 0; r < 4; r++) {
			for (int c = 0; c < 9; c++) {
				// Rows are pieces and columns are kinds, so slot = 9 + 9r + c: Iron Leggings (r =
				// 2, c = 7) is slot 34 and must be IRON_LEGGINGS.
				ItemStack piece = menu.getItem(9 + 9 * r + c);
				assertEquals(materials[c] + "_" + pieces[r].toUpperCase(), piece.getType().name());
				assertEquals(label("ArmorMenu.Items." + kinds[c] + "." + pieces[r]), name(piece));
				// Only the five leather columns carry a dye; chainmail, gold, iron and diamond
				// pieces are checked by type and name.
				if (c < leather.length) {
					assertEquals(leather[c], color(piece));
				}
			}
		}
		assertFillerStaysAndCloseButtonCloses(menu, "ArmorMenu.Items.CloseInv", 49);
	}

	@Test
	void otherMainMenuSlotsAreCancelledAndOtherInventoriesLeftAlone() {
		host.run("/shop");
		Inventory main = host.player.getOpenInventory().getTopInventory();
		// Slot 13 is a filler, and 21 and 23 are the clear and stop buttons; each click must be
		// cancelled and must leave the main menu open.
		for (int slot : new int[] { 13, 21, 23 }) {
			assertTrue(host.click(slot).isCancelled());
			assertSame(main, host.player.getOpenInventory().getTopInventory());
		}

		Inventory chest = Bukkit.createInventory(host.player, 9, "Chest");
		chest.setItem(0, new ItemStack(Material.BEACON));
		host.player.openInventory(chest);
		// A click in a chest the plug-in did not create must not be cancelled, so the host picks
		// up the beacon and clears slot 0.
		assertFalse(host.click(0).isCancelled());
	}
}
