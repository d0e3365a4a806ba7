/*
 * Builds six chest-style menus from text in the plugin's configuration and reacts to clicks in
 * them. Each open method reads its title and item labels from config and turns '&' into '§' so the
 * labels carry formatting codes. It then fills every slot with one shared pane, overwrites chosen
 * slots with display items, and opens the result for the player. The listener recognises a menu
 * only by comparing the clicked inventory's title with names rebuilt from the same keys, cancels
 * every click in it, and maps a few raw slot numbers to opening a submenu or closing. The
 * constructor must run before any open method, since they all reach the config through the static
 * plugin reference it sets.
 */
package Main;

import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.Color;
import org.bukkit.DyeColor;
import org.bukkit.Material;
import org.bukkit.block.banner.Pattern;
import org.bukkit.block.banner.PatternType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.BannerMeta;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.LeatherArmorMeta;
import org.bukkit.inventory.meta.SkullMeta;

/**
 * Works both as an event listener, through its one instance method, and as a holder of static menu
 * builders that other code can call with nothing but a player.
 */
public class ShopMethods implements Listener{

	/**
	 * Static so the static open methods can reach the config. It holds the instance most recently
	 * passed to the constructor and stays null until then, so calling an open method first throws
	 * a NullPointerException at its first config read.
	 */
	private static Main_2 pl;

	/**
	 * Creating the listener is also what makes the static builders usable. A second instance would
	 * replace the shared reference for every caller, listener and builders alike.
	 */
	public ShopMethods(Main_2 main) {
		pl = main;
	}

	/**
	 * Builds the 27-slot hub: three rows of nine, so slot = row * 9 + column. The five navigation
	 * buttons sit at slot 4 (row 0, column 4) and at slots 11, 12, 14 and 15 (row 1, columns 2, 3,
	 * 5 and 6). These are the exact raw slots the click handler checks, so moving a button here
	 * without changing the handler leaves it dead. The two barriers go to slots 21 and 23 on the
	 * bottom row, either side of its centre.
	 */
	public static void openMainInv(Player p) {

		// Every label is read fresh on each call, so changes to the loaded config show the next
		// time the menu opens. If a key has no value in the config or its defaults, getString
		// gives null and replace throws, so the menu never opens. Each '&' becomes '§', the
		// client's formatting prefix: '&lMenu' becomes '§lMenu'. A literal ampersand cannot
		// survive this step.
		String invName = pl.getConfig().getString("Inventories.MainMenu.Name").replace("&", "§");
		String headName = pl.getConfig().getString("Inventories.MainMenu.Items.PlayerHeadsName").replace("&", "§");
		String bannerName = pl.getConfig().getString("Inventories.MainMenu.Items.BannerName").replace("&", "§");
		String bootsName = pl.getConfig().getString("Inventories.MainMenu.Items.BootsName").replace("&", "§");
		String armorName = pl.getConfig().getString("Inventories.MainMenu.Items.ArmorName").replace("&", "§");
		String headsName = pl.getConfig().getString("Inventories.MainMenu.Items.HeadsName").replace("&", "§");
		String clearName = pl.getConfig().getString("Inventories.MainMenu.Items.ClearName").replace("&", "§");
		String stopName = pl.getConfig().getString("Inventories.MainMenu.Items.StopDiscoName").replace("&", "§");
		String stopLore = pl.getConfig().getString("Inventories.MainMenu.Items.StopDiscoLore").replace("&", "§");

		// The title passed here is the only thing the click handler uses to recognise this menu,
		// so it must stay equal to the string the handler rebuilds from the same key. The player
		// is set as holder, and 27 is a multiple of nine, as a chest inventory's size must be.
		Inventory inv = Bukkit.createInventory(p, 27, invName);

		// Filler for every slot without a button. The single-space name keeps the hover text blank
		// instead of showing the item's default name. This one object is handed to all 27 setItem
		// calls below.
		ItemStack is1 = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 15);
		ItemMeta im1 = is1.getItemMeta();
		im1.setDisplayName(" ");
		is1.setItemMeta(im1);

		// The owner of this head is a fixed name in code, not a config value, so only the label
		// changes with the config. Placed at slot 4, this head is the button that opens the player
		// heads menu.
		ItemStack is2 = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
		SkullMeta im2 = (SkullMeta) is2.getItemMeta();
		im2.setOwner("SampleMaker");
		im2.setDisplayName(headName);
		is2.setItemMeta(im2);

		// The banner's look is the white base plus three layers added in order, each drawn over
		// the earlier ones. Swapping two addPattern calls changes the picture. It sits at slot 12
		// and opens the banners menu.
		ItemStack is3 = new ItemStack(Material.BANNER);
		BannerMeta im3 = (BannerMeta) is3.getItemMeta();
		im3.setBaseColor(DyeColor.WHITE);
		im3.addPattern(new Pattern(DyeColor.MAGENTA, PatternType.GRADIENT_UP));
		im3.addPattern(new Pattern(DyeColor.CYAN, PatternType.GRADIENT));
		im3.addPattern(new Pattern(DyeColor.ORANGE, PatternType.FLOWER));
		im3.setDisplayName(bannerName);
		is3.setItemMeta(im3);

		// The boots go to slot 14 and open the boots menu. The chestplate built next goes to slot
		// 15 and opens the armour menu.
		ItemStack is4 = new ItemStack(Material.DIAMOND_BOOTS);
		ItemMeta im4 = is4.getItemMeta();
		im4.setDisplayName(bootsName);
		is4.setItemMeta(im4);

		ItemStack is5 = new ItemStack(Material.DIAMOND_CHESTPLATE);
		ItemMeta im5 = is5.getItemMeta();
		im5.setDisplayName(armorName);
		is5.setItemMeta(im5);

		// Both barriers, this one and the next, carry only text. The click handler has no branch
		// for slots 21 or 23, so a click on either is cancelled and starts nothing from this
		// class.
		ItemStack is6 = new ItemStack(Material.BARRIER);
		ItemMeta im6 = is6.getItemMeta();
		im6.setDisplayName(clearName);
		is6.setItemMeta(im6);

		ItemStack is7 = new ItemStack(Material.BARRIER);
		ItemMeta im7 = is7.getItemMeta();
		im7.setDisplayName(stopName);
		// Arrays.asList wraps the one config string as a single lore line shown under the name.
		// Its '&' codes were already converted above.
		im7.setLore(Arrays.asList(stopLore));
		is7.setItemMeta(im7);

		// The beacon goes to slot 11 and leads to the heads menu, while the skull at slot 4 leads
		// to the player heads menu. The variable numbers is2 to is8 do not follow slot order, so
		// check the setItem calls below before moving an item.
		ItemStack is8 = new ItemStack(Material.BEACON);
		ItemMeta im8 = is8.getItemMeta();
		im8.setDisplayName(headsName);
		is8.setItemMeta(im8);

		// Fills all 27 slots first so the placements after it overwrite only their own slots;
		// doing the steps the other way round would cover the buttons with panes. The loop stops
		// when i reaches 27, so its bound must equal the size given to createInventory, or setItem
		// runs past the last slot.
		for (int i = 0; i != 27; i++) {
			inv.setItem(i, is1);
		}

		inv.setItem(4, is2);
		inv.setItem(11, is8);
		inv.setItem(12, is3);
		inv.setItem(14, is4);
		inv.setItem(15, is5);
		inv.setItem(21, is6);
		inv.setItem(23, is7);

		// Opening a new inventory replaces whatever the player had open. That is why the click
		// handler can switch from this hub to a submenu with one call.
		p.openInventory(inv);
	}

	/**
	 * Builds a 36-slot, four-row menu of player heads. Eighteen configured heads fill rows 1 and 2
	 * completely, in key order: entry n lands in slot 8 + n, so entry 1 goes to 9 and entry 18 to
	 * 26. A fixed head sits in slot 4. The close barrier sits in slot 31, the centre of row 3 (3 *
	 * 9 + 4), which is the slot the handler closes on.
	 */
	public static void openPlayerHeadsShop(Player p) {

		// Owner values skip the '&' replacement because they are passed to setOwner as names, not
		// shown as text. Display names are converted. A missing name key throws at replace, while
		// a missing owner key reaches setOwner as null.
		String invName = pl.getConfig().getString("Inventories.PlayerHeadsMenu.Name").replace("&", "§");
		String headOwner1  = pl.getConfig().getString("Inventories.PlayerHeadsMenu.Items.1.HeadOwner");
		String headName1  = pl.getConfig().getString("Inventories.PlayerHeadsMenu.Items.1.HeadName").replace("&", "§");
		String headOwner2  = pl.getConfig().getString("Inventories.PlayerHeadsMenu.Items.2.HeadOwner");
		String headName2  = pl.getConfig().getString("Inventories.PlayerHeadsMenu.Items.2.HeadName").replace("&", "§");
		String headOwner3  = pl.getConfig().getString("Inventories.PlayerHeadsMenu.Items.3.HeadOwner");
		String headName3  = pl.getConfig().getString("Inventories.PlayerHeadsMenu.Items.3.HeadName").replace("&", "§");
		String headOwner4  = pl.getConfig().getString("Inventories.PlayerHeadsMenu.Items.4.HeadOwner");
		String headName4  = pl.getConfig().getString("Inventories.PlayerHeadsMenu.Items.4.HeadName").replace("&", "§");
		String headOwner5  = pl.getConfig().getString("Inventories.PlayerHeadsMenu.Items.5.HeadOwner");
		String headName5  = pl.getConfig().getString("Inventories.PlayerHeadsMenu.Items.5.HeadName").replace("&", "§");
		String headOwner6  = pl.getConfig().getString("Inventories.PlayerHeadsMenu.Items.6.HeadOwner");
		String headName6  = pl.getConfig().getString("Inventories.PlayerHeadsMenu.Items.6.HeadName").replace("&", "§");
		String headOwner7  = pl.getConfig().getString("Inventories.PlayerHeadsMenu.Items.7.HeadOwner");
		String headName7  = pl.getConfig().getString("Inventories.PlayerHeadsMenu.Items.7.HeadName").replace("&", "§");
		String headOwner8  = pl.getConfig().getString("Inventories.PlayerHeadsMenu.Items.8.HeadOwner");
		String headName8  = pl.getConfig().getString("Inventories.PlayerHeadsMenu.Items.8.HeadName").replace("&", "§");
		String headOwner9  = pl.getConfig().getString("Inventories.PlayerHeadsMenu.Items.9.HeadOwner");
		String headName9  = pl.getConfig().getString("Inventories.PlayerHeadsMenu.Items.9.HeadName").replace("&", "§");
		String headOwner10  = pl.getConfig().getString("Inventories.PlayerHeadsMenu.Items.10.HeadOwner");
		String headName10  = pl.getConfig().getString("Inventories.PlayerHeadsMenu.Items.10.HeadName").replace("&", "§");
		String headOwner11  = pl.getConfig().getString("Inventories.PlayerHeadsMenu.Items.11.HeadOwner");
		String headName11  = pl.getConfig().getString("Inventories.PlayerHeadsMenu.Items.11.HeadName").replace("&", "§");
		String headOwner12  = pl.getConfig().getString("Inventories.PlayerHeadsMenu.Items.12.HeadOwner");
		String headName12  = pl.getConfig().getString("Inventories.PlayerHeadsMenu.Items.12.HeadName").replace("&", "§");
		String headOwner13  = pl.getConfig().getString("Inventories.PlayerHeadsMenu.Items.13.HeadOwner");
		String headName13  = pl.getConfig().getString("Inventories.PlayerHeadsMenu.Items.13.HeadName").replace("&", "§");
		String headOwner14  = pl.getConfig().getString("Inventories.PlayerHeadsMenu.Items.14.HeadOwner");
		String headName14  = pl.getConfig().getString("Inventories.PlayerHeadsMenu.Items.14.HeadName").replace("&", "§");
		String headOwner15  = pl.getConfig().getString("Inventories.PlayerHeadsMenu.Items.15.HeadOwner");
		String headName15  = pl.getConfig().getString("Inventories.PlayerHeadsMenu.Items.15.HeadName").replace("&", "§");
		String headOwner16  = pl.getConfig().getString("Inventories.PlayerHeadsMenu.Items.16.HeadOwner");
		String headName16  = pl.getConfig().getString("Inventories.PlayerHeadsMenu.Items.16.HeadName").replace("&", "§");
		String headOwner17  = pl.getConfig().getString("Inventories.PlayerHeadsMenu.Items.17.HeadOwner");
		String headName17  = pl.getConfig().getString("Inventories.PlayerHeadsMenu.Items.17.HeadName").replace("&", "§");
		String headOwner18  = pl.getConfig().getString("Inventories.PlayerHeadsMenu.Items.18.HeadOwner");
		String headName18  = pl.getConfig().getString("Inventories.PlayerHeadsMenu.Items.18.HeadName").replace("&", "§");
		// This menu's close label has its own key under PlayerHeadsMenu.Items.
		String closeName = pl.getConfig().getString("Inventories.PlayerHeadsMenu.Items.CloseInv").replace("&", "§");

		// Size 36 is four rows. The fill loop's bound and the barrier at slot 31 both depend on
		// it.
		Inventory inv = Bukkit.createInventory(p, 36, invName);

		ItemStack is1 = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 15);
		ItemMeta im1 = is1.getItemMeta();
		im1.setDisplayName(" ");
		is1.setItemMeta(im1);

		// Slot 4 head with a fixed owner, a hard-coded formatted name and a one-line lore. None of
		// its text comes from config, and in this menu the handler gives slot 4 no action, so a
		// click on it is only cancelled.
		ItemStack is2 = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
		SkullMeta im2 = (SkullMeta) is2.getItemMeta();
		im2.setOwner("SampleMaker");
		im2.setDisplayName("§5§lSampleMaker");
		im2.setLore(Arrays.asList("§6§oDeveloper of this Plugin"));
		is2.setItemMeta(im2);

		// Every configured head below repeats these steps: new head stack, meta cast to SkullMeta,
		// owner and name set, meta written back. The setItemMeta call is what stores the edits on
		// the stack; without it the stack keeps its old meta.
		ItemStack is3 = new ItemStack(Material.SKULL_ITEM, 1, (short)3);
		SkullMeta im3 = (SkullMeta) is3.getItemMeta();
		im3.setOwner(headOwner1);
		im3.setDisplayName(headName1);
		is3.setItemMeta(im3);

		ItemStack is4 = new ItemStack(Material.SKULL_ITEM, 1, (short)3);
		SkullMeta im4 = (SkullMeta) is4.getItemMeta();
		im4.setOwner(headOwner2);
		im4.setDisplayName(headName2);
		is4.setItemMeta(im4);


		ItemStack is5 = new ItemStack(Material.SKULL_ITEM, 1, (short)3);
		SkullMeta im5 = (SkullMeta) is5.getItemMeta();
		im5.setOwner(headOwner3);
		im5.setDisplayName(headName3);
		is5.setItemMeta(im5);


		ItemStack is6 = new ItemStack(Material.SKULL_ITEM, 1, (short)3);
		SkullMeta im6 = (SkullMeta) is6.getItemMeta();
		im6.setOwner(headOwner4);
		im6.setDisplayName(headName4);
		is6.setItemMeta(im6);

		ItemStack is7 = new ItemStack(Material.SKULL_ITEM, 1, (short)3);
		SkullMeta im7 = (SkullMeta) is7.getItemMeta();
		im7.setOwner(headOwner5);
		im7.setDisplayName(headName5);
		is7.setItemMeta(im7);

		ItemStack is8 = new ItemStack(Material.SKULL_ITEM, 1, (short)3);
		SkullMeta im8 = (SkullMeta) is8.getItemMeta();
		im8.setOwner(headOwner6);
		im8.setDisplayName(headName6);
		is8.setItemMeta(im8);

		ItemStack is9 = new ItemStack(Material.SKULL_ITEM, 1, (short)3);
		SkullMeta im9 = (SkullMeta) is9.getItemMeta();
		im9.setOwner(headOwner7);
		im9.setDisplayName(headName7);
		is9.setItemMeta(im9);

		ItemStack is10 = new ItemStack(Material.SKULL_ITEM, 1, (short)3);
		SkullMeta im10 = (SkullMeta) is10.getItemMeta();
		im10.setOwner(headOwner8);
		im10.setDisplayName(headName8);
		is10.setItemMeta(im10);

		ItemStack is11 = new ItemStack(Material.SKULL_ITEM, 1, (short)3);
		SkullMeta im11 = (SkullMeta) is11.getItemMeta();
		im11.setOwner(headOwner9);
		im11.setDisplayName(headName9);
		is11.setItemMeta(im11);

		ItemStack is12 = new ItemStack(Material.SKULL_ITEM, 1, (short)3);
		SkullMeta im12 = (SkullMeta) is12.getItemMeta();
		im12.setOwner(headOwner10);
		im12.setDisplayName(headName10);
		is12.setItemMeta(im12);

		ItemStack is13 = new ItemStack(Material.SKULL_ITEM, 1, (short)3);
		SkullMeta im13 = (SkullMeta) is13.getItemMeta();
		im13.setOwner(headOwner11);
		im13.setDisplayName(headName11);
		is13.setItemMeta(im13);

		ItemStack is14 = new ItemStack(Material.SKULL_ITEM, 1, (short)3);
		SkullMeta im14 = (SkullMeta) is14.getItemMeta();
		im14.setOwner(headOwner12);
		im14.setDisplayName(headName12);
		is14.setItemMeta(im14);

		ItemStack is15 = new ItemStack(Material.SKULL_ITEM, 1, (short)3);
		SkullMeta im15 = (SkullMeta) is15.getItemMeta();
		im15.setOwner(headOwner13);
		im15.setDisplayName(headName13);
		is15.setItemMeta(im15);

		ItemStack is16 = new ItemStack(Material.SKULL_ITEM, 1, (short)3);
		SkullMeta im16 = (SkullMeta) is16.getItemMeta();
		im16.setOwner(headOwner14);
		im16.setDisplayName(headName14);
		is16.setItemMeta(im16);

		ItemStack is17 = new ItemStack(Material.SKULL_ITEM, 1, (short)3);
		SkullMeta im17 = (SkullMeta) is17.getItemMeta();
		im17.setOwner(headOwner15);
		im17.setDisplayName(headName15);
		is17.setItemMeta(im17);

		ItemStack is18 = new ItemStack(Material.SKULL_ITEM, 1, (short)3);
		SkullMeta im18 = (SkullMeta) is18.getItemMeta();
		im18.setOwner(headOwner16);
		im18.setDisplayName(headName16);
		is18.setItemMeta(im18);

		ItemStack is19 = new ItemStack(Material.SKULL_ITEM, 1, (short)3);
		SkullMeta im19 = (SkullMeta) is19.getItemMeta();
		im19.setOwner(headOwner17);
		im19.setDisplayName(headName17);
		is19.setItemMeta(im19);

		ItemStack is20 = new ItemStack(Material.SKULL_ITEM, 1, (short)3);
		SkullMeta im20 = (SkullMeta) is20.getItemMeta();
		im20.setOwner(headOwner18);
		im20.setDisplayName(headName18);
		is20.setItemMeta(im20);

		ItemStack is21 = new ItemStack(Material.BARRIER);
		ItemMeta im21 = is21.getItemMeta();
		im21.setDisplayName(closeName);
		is21.setItemMeta(im21);

		// Same fill-then-place order as the hub, with bound 36 to match this inventory. Row 0
		// keeps panes except slot 4, and row 3 keeps panes except the barrier at 31.
		for(int i = 0;i !=36;i++) {
			inv.setItem(i, is1);
		}

		// Slot 9 + k gets head entry k + 1 for k from 0 to 17. For example, slot 17 (k = 8) shows
		// entry 9, built as is11.
		inv.setItem(4, is2);
		inv.setItem(9, is3);
		inv.setItem(10, is4);
		inv.setItem(11, is5);
		inv.setItem(12, is6);
		inv.setItem(13, is7);
		inv.setItem(14, is8);
		inv.setItem(15, is9);
		inv.setItem(16, is10);
		inv.setItem(17, is11);
		inv.setItem(18, is12);
		inv.setItem(19, is13);
		inv.setItem(20, is14);
		inv.setItem(21, is15);
		inv.setItem(22, is16);
		inv.setItem(23, is17);
		inv.setItem(24, is18);
		inv.setItem(25, is19);
		inv.setItem(26, is20);
		// Must stay in step with the handler's close check for 36-slot menus, which tests slot 31
		// by title alone.
		inv.setItem(31, is21);


		p.openInventory(inv);
	}

	/**
	 * Builds a 36-slot menu of fourteen block items, each labelled from its own key. They fill
	 * columns 1 to 7 of rows 1 and 2: slots 10 to 16 and 19 to 25. Columns 0 and 8, all of row 0,
	 * and row 3 apart from the barrier stay panes. Clicks on the blocks are cancelled and do
	 * nothing; only the barrier at 31 acts.
	 */
	public static void openHeadsShop(Player p) {

		// Each label key pairs with the block built for it below, in the same order. heads1 labels
		// the diamond block at slot 10, and heads14 labels the cobweb at slot 25. The block
		// materials are fixed in code; only the text comes from config.
		String invName = pl.getConfig().getString("Inventories.HeadsMenu.Name").replace("&", "§");
		String heads1  = pl.getConfig().getString("Inventories.HeadsMenu.Items.DiamondBlock").replace("&", "§");
		String heads2  = pl.getConfig().getString("Inventories.HeadsMenu.Items.GlassBlock").replace("&", "§");
		String heads3  = pl.getConfig().getString("Inventories.HeadsMenu.Items.RedstoneLamp").replace("&", "§");
		String heads4  = pl.getConfig().getString("Inventories.HeadsMenu.Items.MelonBlock").replace("&", "§");
		String heads5  = pl.getConfig().getString("Inventories.HeadsMenu.Items.Bookshelf").replace("&", "§");
		String heads6  = pl.getConfig().getString("Inventories.HeadsMenu.Items.StickyPiston").replace("&", "§");
		String heads7  = pl.getConfig().getString("Inventories.HeadsMenu.Items.TNTBlock").replace("&", "§");
		String heads8  = pl.getConfig().getString("Inventories.HeadsMenu.Items.SpongeBlock").replace("&", "§");
		String heads9  = pl.getConfig().getString("Inventories.HeadsMenu.Items.IceBlock").replace("&", "§");
		String heads10  = pl.getConfig().getString("Inventories.HeadsMenu.Items.MagmaBlock").replace("&", "§");
		String heads11  = pl.getConfig().getString("Inventories.HeadsMenu.Items.RedNetherBrick").replace("&", "§");
		String heads12  = pl.getConfig().getString("Inventories.HeadsMenu.Items.SeaLantern").replace("&", "§");
		String heads13  = pl.getConfig().getString("Inventories.HeadsMenu.Items.PrismarinBlock").replace("&", "§");
		String heads14  = pl.getConfig().getString("Inventories.HeadsMenu.Items.CobwebBlock").replace("&", "§");
		String closeName = pl.getConfig().getString("Inventories.HeadsMenu.Items.CloseInv").replace("&", "§");


		// Size 36 has to match the fill loop's bound and keep slot 31 in range.
		Inventory inv = Bukkit.createInventory(p, 36, invName);

		ItemStack is1 = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 15);
		ItemMeta im1 = is1.getItemMeta();
		im1.setDisplayName(" ");
		is1.setItemMeta(im1);

		// Each block is a single plain item, with ItemMeta used only to set its name.
		ItemStack is3 = new ItemStack(Material.DIAMOND_BLOCK);
		ItemMeta im3 = is3.getItemMeta();
		im3.setDisplayName(heads1);
		is3.setItemMeta(im3);

		ItemStack is4 = new ItemStack(Material.GLASS);
		ItemMeta im4 = is4.getItemMeta();
		im4.setDisplayName(heads2);
		is4.setItemMeta(im4);

		ItemStack is5 = new ItemStack(Material.REDSTONE_LAMP_OFF);
		ItemMeta im5 = is5.getItemMeta();
		im5.setDisplayName(heads3);
		is5.setItemMeta(im5);

		ItemStack is6 = new ItemStack(Material.MELON_BLOCK);
		ItemMeta im6 = is6.getItemMeta();
		im6.setDisplayName(heads4);
		is6.setItemMeta(im6);

		ItemStack is7 = new ItemStack(Material.BOOKSHELF);
		ItemMeta im7 = is7.getItemMeta();
		im7.setDisplayName(heads5);
		is7.setItemMeta(im7);

		ItemStack is8 = new ItemStack(Material.PISTON_STICKY_BASE);
		ItemMeta im8 = is8.getItemMeta();
		im8.setDisplayName(heads6);
		is8.setItemMeta(im8);

		ItemStack is9 = new ItemStack(Material.TNT);
		ItemMeta im9 = is9.getItemMeta();
		im9.setDisplayName(heads7);
		is9.setItemMeta(im9);

		ItemStack is10 = new ItemStack(Material.SPONGE);
		ItemMeta im10 = is10.getItemMeta();
		im10.setDisplayName(heads8);
		is10.setItemMeta(im10);

		ItemStack is11 = new ItemStack(Material.ICE);
		ItemMeta im11 = is11.getItemMeta();
		im11.setDisplayName(heads9);
		is11.setItemMeta(im11);

		ItemStack is12 = new ItemStack(Material.MAGMA);
		ItemMeta im12 = is12.getItemMeta();
		im12.setDisplayName(heads10);
		is12.setItemMeta(im12);

		ItemStack is13 = new ItemStack(Material.RED_NETHER_BRICK);
		ItemMeta im13 = is13.getItemMeta();
		im13.setDisplayName(heads11);
		is13.setItemMeta(im13);

		ItemStack is14 = new ItemStack(Material.SEA_LANTERN);
		ItemMeta im14 = is14.getItemMeta();
		im14.setDisplayName(heads12);
		is14.setItemMeta(im14);

		ItemStack is15 = new ItemStack(Material.PRISMARINE);
		ItemMeta im15 = is15.getItemMeta();
		im15.setDisplayName(heads13);
		is15.setItemMeta(im15);

		ItemStack is16 = new ItemStack(Material.WEB);
		ItemMeta im16 = is16.getItemMeta();
		im16.setDisplayName(heads14);
		is16.setItemMeta(im16);

		// The barrier takes the HeadsMenu close label. The handler closes on slot 31 for this
		// title whatever item sits there.
		ItemStack is17 = new ItemStack(Material.BARRIER);
		ItemMeta im17 = is17.getItemMeta();
		im17.setDisplayName(closeName);
		is17.setItemMeta(im17);

		for (int i = 0; i != 36; i++) {
			inv.setItem(i, is1);
		}

		// For block k counted from 0, the slot is 10 + k while k is below 7 and 12 + k after that,
		// skipping the two border columns. So the eighth block (k = 7, sponge) goes to 19 and the
		// last (k = 13, cobweb) to 25.
		inv.setItem(10, is3);
		inv.setItem(11, is4);
		inv.setItem(12, is5);
		inv.setItem(13, is6);
		inv.setItem(14, is7);
		inv.setItem(15, is8);
		inv.setItem(16, is9);
		inv.setItem(19, is10);
		inv.setItem(20, is11);
		inv.setItem(21, is12);
		inv.setItem(22, is13);
		inv.setItem(23, is14);
		inv.setItem(24, is15);
		inv.setItem(25, is16);
		inv.setItem(31, is17);

		p.openInventory(inv);
	}

	/**
	 * Builds a 36-slot menu of eighteen dyed leather boots that fill rows 1 and 2 (slots 9 to 26),
	 * with the barrier at 31. Each pair has a config label and a fixed RGB dye, and the dye is
	 * what tells them apart on screen. The placement list does not follow the order of the label
	 * keys, so find a given boot's slot by reading the setItem calls, not by counting keys.
	 */
	public static void openBootsShop(Player p) {

		// The labels are read in one order (Love, Rain, Yolo and so on) and used as boots1 to
		// boots18 by the creation blocks that follow, which keep that same order.
		String invName = pl.getConfig().getString("Inventories.BootsMenu.Name").replace("&", "§");
		String boots1  = pl.getConfig().getString("Inventories.BootsMenu.Items.LoveBoots").replace("&", "§");
		String boots2  = pl.getConfig().getString("Inventories.BootsMenu.Items.RainBoots").replace("&", "§");
		String boots3  = pl.getConfig().getString("Inventories.BootsMenu.Items.YoloBoots").replace("&", "§");
		String boots4  = pl.getConfig().getString("Inventories.BootsMenu.Items.PotionBoots").replace("&", "§");
		String boots5  = pl.getConfig().getString("Inventories.BootsMenu.Items.AngryBoots").replace("&", "§");
		String boots6  = pl.getConfig().getString("Inventories.BootsMenu.Items.CloudBoots").replace("&", "§");
		String boots7  = pl.getConfig().getString("Inventories.BootsMenu.Items.LavaBoots").replace("&", "§");
		String boots8  = pl.getConfig().getString("Inventories.BootsMenu.Items.EndBoots").replace("&", "§");
		String boots9  = pl.getConfig().getString("Inventories.BootsMenu.Items.HappyBoots").replace("&", "§");
		String boots10  = pl.getConfig().getString("Inventories.BootsMenu.Items.FlameBoots").replace("&", "§");
		String boots11  = pl.getConfig().getString("Inventories.BootsMenu.Items.MusicBoots").replace("&", "§");
		String boots12  = pl.getConfig().getString("Inventories.BootsMenu.Items.ExplosiveBoots").replace("&", "§");
		String boots13  = pl.getConfig().getString("Inventories.BootsMenu.Items.SnowBoots").replace("&", "§");
		String boots14  = pl.getConfig().getString("Inventories.BootsMenu.Items.SlimeBoots").replace("&", "§");
		String boots15  = pl.getConfig().getString("Inventories.BootsMenu.Items.GlyphBoots").replace("&", "§");
		String boots16  = pl.getConfig().getString("Inventories.BootsMenu.Items.CritBoots").replace("&", "§");
		String boots17  = pl.getConfig().getString("Inventories.BootsMenu.Items.MagicBoots").replace("&", "§");
		String boots18  = pl.getConfig().getString("Inventories.BootsMenu.Items.WitchBoots").replace("&", "§");
		String closeName = pl.getConfig().getString("Inventories.HeadsMenu.Items.CloseInv").replace("&", "§");

		// Four rows of nine; slot 31 is the centre of the bottom row.
		Inventory inv = Bukkit.createInventory(p, 36, invName);

		ItemStack is1 = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 15);
		ItemMeta im1 = is1.getItemMeta();
		im1.setDisplayName(" ");
		is1.setItemMeta(im1);

		// The close barrier is built before the boots but placed last, at slot 31.
		ItemStack is2 = new ItemStack(Material.BARRIER);
		ItemMeta im2 = is2.getItemMeta();
		im2.setDisplayName(closeName);
		is2.setItemMeta(im2);

		// Every boot follows the same steps: cast the meta to LeatherArmorMeta, which leather
		// armour carries, set a colour from three channels of 0 to 255, set the name and store the
		// meta. Color.fromRGB rejects a channel outside 0 to 255 with an IllegalArgumentException,
		// so each literal must stay in that range.
		ItemStack is22 = new ItemStack(Material.LEATHER_BOOTS);
		LeatherArmorMeta im22 = (LeatherArmorMeta) is22.getItemMeta();
		im22.setColor(Color.fromRGB(255, 0, 0));
		im22.setDisplayName(boots1);
		is22.setItemMeta(im22);

		ItemStack is23 = new ItemStack(Material.LEATHER_BOOTS);
		LeatherArmorMeta im23 = (LeatherArmorMeta) is23.getItemMeta();
		im23.setColor(Color.fromRGB(30, 87, 222));
		im23.setDisplayName(boots2);
		is23.setItemMeta(im23);

		ItemStack is24 = new ItemStack(Material.LEATHER_BOOTS);
		LeatherArmorMeta im24 = (LeatherArmorMeta) is24.getItemMeta();
		im24.setColor(Color.fromRGB(0, 0, 102));
		im24.setDisplayName(boots3);
		is24.setItemMeta(im24);

		ItemStack is25 = new ItemStack(Material.LEATHER_BOOTS);
		LeatherArmorMeta im25 = (LeatherArmorMeta) is25.getItemMeta();
		im25.setColor(Color.fromRGB(102,0,102));
		im25.setDisplayName(boots4);
		is25.setItemMeta(im25);

		ItemStack is26 = new ItemStack(Material.LEATHER_BOOTS);
		LeatherArmorMeta im26 = (LeatherArmorMeta) is26.getItemMeta();
		im26.setColor(Color.fromRGB(153,0,0));
		im26.setDisplayName(boots5);
		is26.setItemMeta(im26);

		ItemStack is27 = new ItemStack(Material.LEATHER_BOOTS);
		LeatherArmorMeta im27 = (LeatherArmorMeta) is27.getItemMeta();
		// Channels are red, green and blue in that order; 0, 155, 255 here gives a light blue with
		// no red.
		im27.setColor(Color.fromRGB(0,155,255));
		im27.setDisplayName(boots6);
		is27.setItemMeta(im27);

		ItemStack is28 = new ItemStack(Material.LEATHER_BOOTS);
		LeatherArmorMeta im28 = (LeatherArmorMeta) is28.getItemMeta();
		im28.setColor(Color.fromRGB(255, 102, 0));
		im28.setDisplayName(boots7);
		is28.setItemMeta(im28);

		ItemStack is29 = new ItemStack(Material.LEATHER_BOOTS);
		LeatherArmorMeta im29 = (LeatherArmorMeta) is29.getItemMeta();
		im29.setColor(Color.fromRGB(241,253,129));
		im29.setDisplayName(boots8);
		is29.setItemMeta(im29);

		ItemStack is30 = new ItemStack(Material.LEATHER_BOOTS);
		LeatherArmorMeta im30 = (LeatherArmorMeta) is30.getItemMeta();
		im30.setColor(Color.fromRGB(0,255,17));
		im30.setDisplayName(boots9);
		is30.setItemMeta(im30);

		ItemStack is31 = new ItemStack(Material.LEATHER_BOOTS);
		LeatherArmorMeta im31 = (LeatherArmorMeta) is31.getItemMeta();
		im31.setColor(Color.fromRGB(255,111,0));
		im31.setDisplayName(boots10);
		is31.setItemMeta(im31);

		ItemStack is32 = new ItemStack(Material.LEATHER_BOOTS);
		LeatherArmorMeta im32 = (LeatherArmorMeta) is32.getItemMeta();
		im32.setColor(Color.fromRGB(239,0,255));
		im32.setDisplayName(boots11);
		is32.setItemMeta(im32);

		ItemStack is33 = new ItemStack(Material.LEATHER_BOOTS);
		LeatherArmorMeta im33 = (LeatherArmorMeta) is33.getItemMeta();
		im33.setColor(Color.fromRGB(149,43,43));
		im33.setDisplayName(boots12);
		is33.setItemMeta(im33);

		ItemStack is34 = new ItemStack(Material.LEATHER_BOOTS);
		LeatherArmorMeta im34 = (LeatherArmorMeta) is34.getItemMeta();
		im34.setColor(Color.fromRGB(255,255,255));
		im34.setDisplayName(boots13);
		is34.setItemMeta(im34);

		ItemStack is35 = new ItemStack(Material.LEATHER_BOOTS);
		LeatherArmorMeta im35 = (LeatherArmorMeta) is35.getItemMeta();
		im35.setColor(Color.fromRGB(29,175,44));
		im35.setDisplayName(boots14);
		is35.setItemMeta(im35);

		ItemStack is36 = new ItemStack(Material.LEATHER_BOOTS);
		LeatherArmorMeta im36 = (LeatherArmorMeta) is36.getItemMeta();
		im36.setColor(Color.fromRGB(168,168,168));
		im36.setDisplayName(boots15);
		is36.setItemMeta(im36);

		ItemStack is37 = new ItemStack(Material.LEATHER_BOOTS);
		LeatherArmorMeta im37 = (LeatherArmorMeta) is37.getItemMeta();
		im37.setColor(Color.fromRGB(76,76,76));
		im37.setDisplayName(boots16);
		is37.setItemMeta(im37);

		ItemStack is38 = new ItemStack(Material.LEATHER_BOOTS);
		LeatherArmorMeta im38 = (LeatherArmorMeta) is38.getItemMeta();
		im38.setColor(Color.fromRGB(101, 176, 108));
		im38.setDisplayName(boots17);
		is38.setItemMeta(im38);

		ItemStack is39 = new ItemStack(Material.LEATHER_BOOTS);
		LeatherArmorMeta im39 = (LeatherArmorMeta) is39.getItemMeta();
		im39.setColor(Color.fromRGB(102,0,102));
		im39.setDisplayName(boots18);
		is39.setItemMeta(im39);

		// Fill before placing, as in the other menus, with a bound matching size 36.
		for(int i = 0;i != 36;i++) {
			inv.setItem(i, is1);
		}

		// Placement order differs from creation order. For example, is32, the eleventh boot built
		// (MusicBoots label), goes to slot 11, while is24, the third (YoloBoots), goes to slot 24.
		// To change a boot's look, edit its creation block; to move it, edit this list.
		inv.setItem(9, is22);
		inv.setItem(10, is23);
		inv.setItem(11, is32);
		inv.setItem(12, is26);
		inv.setItem(13, is30);
		inv.setItem(14, is28);
		inv.setItem(15, is38);
		inv.setItem(16, is35);
		inv.setItem(17, is34);
		inv.setItem(18, is37);
		inv.setItem(19, is31);
		inv.setItem(20, is33);
		inv.setItem(21, is29);
		inv.setItem(22, is36);
		inv.setItem(23, is39);
		inv.setItem(24, is24);
		inv.setItem(25, is25);
		inv.setItem(26, is27);
		// Slot 31 is the close slot the handler checks for this menu's title.
		inv.setItem(31, is2);

		p.openInventory(inv);
	}

	/**
	 * Builds a 54-slot, six-row menu of 28 banners: fourteen single-colour and fourteen patterned,
	 * each labelled from its own key. Plain banners fill row 1 (slots 9 to 17) and the middle five
	 * of row 2 (20 to 24). Patterned ones take columns 1 to 7 of rows 3 and 4 (28 to 34 and 37 to
	 * 43). The barrier sits at 49, the centre of row 5 (5 * 9 + 4), matching the handler's check
	 * for 54-slot menus.
	 */
	public static void openBannersShop(Player p) {

		// Labels are read in display order: Black to Pink for the plain banners, then Pokeball to
		// Death for the patterned ones. bannerName n labels the n-th banner built below.
		String invName = pl.getConfig().getString("Inventories.BannersMenu.Name").replace("&", "§");
		String bannerName1 = pl.getConfig().getString("Inventories.BannersMenu.Items.Black").replace("&", "§");
		String bannerName2 = pl.getConfig().getString("Inventories.BannersMenu.Items.White").replace("&", "§");
		String bannerName3 = pl.getConfig().getString("Inventories.BannersMenu.Items.Gray").replace("&", "§");
		String bannerName4 = pl.getConfig().getString("Inventories.BannersMenu.Items.DarkGray").replace("&", "§");
		String bannerName5 = pl.getConfig().getString("Inventories.BannersMenu.Items.Blue").replace("&", "§");
		String bannerName6 = pl.getConfig().getString("Inventories.BannersMenu.Items.LightBlue").replace("&", "§");
		String bannerName7 = pl.getConfig().getString("Inventories.BannersMenu.Items.DarkGreen").replace("&", "§");
		String bannerName8 = pl.getConfig().getString("Inventories.BannersMenu.Items.Green").replace("&", "§");
		String bannerName9 = pl.getConfig().getString("Inventories.BannersMenu.Items.Cyan").replace("&", "§");
		String bannerName10 = pl.getConfig().getString("Inventories.BannersMenu.Items.Yellow").replace("&", "§");
		String bannerName11 = pl.getConfig().getString("Inventories.BannersMenu.Items.Red").replace("&", "§");
		String bannerName12 = pl.getConfig().getString("Inventories.BannersMenu.Items.Orange").replace("&", "§");
		String bannerName13 = pl.getConfig().getString("Inventories.BannersMenu.Items.Magenta").replace("&", "§");
		String bannerName14 = pl.getConfig().getString("Inventories.BannersMenu.Items.Pink").replace("&", "§");
		String bannerName15 = pl.getConfig().getString("Inventories.BannersMenu.Items.Pokeball").replace("&", "§");
		String bannerName16 = pl.getConfig().getString("Inventories.BannersMenu.Items.Panda").replace("&", "§");
		String bannerName17 = pl.getConfig().getString("Inventories.BannersMenu.Items.Enderdragon").replace("&", "§");
		String bannerName18 = pl.getConfig().getString("Inventories.BannersMenu.Items.Pineapple").replace("&", "§");
		String bannerName19 = pl.getConfig().getString("Inventories.BannersMenu.Items.Villager").replace("&", "§");
		String bannerName20 = pl.getConfig().getString("Inventories.BannersMenu.Items.Ship").replace("&", "§");
		String bannerName21 = pl.getConfig().getString("Inventories.BannersMenu.Items.Squid").replace("&", "§");
		String bannerName22 = pl.getConfig().getString("Inventories.BannersMenu.Items.Scratches").replace("&", "§");
		String bannerName23 = pl.getConfig().getString("Inventories.BannersMenu.Items.Flower").replace("&", "§");
		String bannerName24 = pl.getConfig().getString("Inventories.BannersMenu.Items.Water").replace("&", "§");
		String bannerName25 = pl.getConfig().getString("Inventories.BannersMenu.Items.Point").replace("&", "§");
		String bannerName26 = pl.getConfig().getString("Inventories.BannersMenu.Items.Eye").replace("&", "§");
		String bannerName27 = pl.getConfig().getString("Inventories.BannersMenu.Items.Wall").replace("&", "§");
		String bannerName28 = pl.getConfig().getString("Inventories.BannersMenu.Items.Death").replace("&", "§");
		String closeName = pl.getConfig().getString("Inventories.HeadsMenu.Items.CloseInv").replace("&", "§");

		// Six rows of nine. The fill loop's bound of 54 and the close slot 49 both depend on this
		// size.
		Inventory inv = Bukkit.createInventory(p, 54, invName);

		ItemStack is1 = new ItemStack(Material.STAINED_GLASS_PANE,1,(short)15);
		ItemMeta im1 = is1.getItemMeta();
		im1.setDisplayName(" ");
		is1.setItemMeta(im1);

		// The close barrier is built first and placed last.
		ItemStack is2 = new ItemStack(Material.BARRIER);
		ItemMeta im2 = is2.getItemMeta();
		im2.setDisplayName(closeName);
		is2.setItemMeta(im2);

		// Plain banners set only a base colour, with no layers. The config key names the shade,
		// but the DyeColor chosen here is what the item shows: the Gray key gets DyeColor.SILVER
		// and the DarkGray key gets DyeColor.GRAY.
		ItemStack is3 = new ItemStack(Material.BANNER);
		BannerMeta im3 = (BannerMeta) is3.getItemMeta();
		im3.setBaseColor(DyeColor.BLACK);
		im3.setDisplayName(bannerName1);
		is3.setItemMeta(im3);

		ItemStack is4 = new ItemStack(Material.BANNER);
		BannerMeta im4 = (BannerMeta) is4.getItemMeta();
		im4.setBaseColor(DyeColor.WHITE);
		im4.setDisplayName(bannerName2);
		is4.setItemMeta(im4);

		ItemStack is5 = new ItemStack(Material.BANNER);
		BannerMeta im5 = (BannerMeta) is5.getItemMeta();
		im5.setBaseColor(DyeColor.SILVER);
		im5.setDisplayName(bannerName3);
		is5.setItemMeta(im5);

		ItemStack is6 = new ItemStack(Material.BANNER);
		BannerMeta im6 = (BannerMeta) is6.getItemMeta();
		im6.setBaseColor(DyeColor.GRAY);
		im6.setDisplayName(bannerName4);
		is6.setItemMeta(im6);

		ItemStack is7 = new ItemStack(Material.BANNER);
		BannerMeta im7 = (BannerMeta) is7.getItemMeta();
		im7.setBaseColor(DyeColor.BLUE);
		im7.setDisplayName(bannerName5);
		is7.setItemMeta(im7);

		ItemStack is8 = new ItemStack(Material.BANNER);
		BannerMeta im8 = (BannerMeta) is8.getItemMeta();
		im8.setBaseColor(DyeColor.LIGHT_BLUE);
		im8.setDisplayName(bannerName6);
		is8.setItemMeta(im8);

		ItemStack is9 = new ItemStack(Material.BANNER);
		BannerMeta im9 = (BannerMeta) is9.getItemMeta();
		im9.setBaseColor(DyeColor.GREEN);
		im9.setDisplayName(bannerName7);
		is9.setItemMeta(im9);

		ItemStack is10 = new ItemStack(Material.BANNER);
		BannerMeta im10 = (BannerMeta) is10.getItemMeta();
		im10.setBaseColor(DyeColor.LIME);
		im10.setDisplayName(bannerName8);
		is10.setItemMeta(im10);

		ItemStack is11 = new ItemStack(Material.BANNER);
		BannerMeta im11 = (BannerMeta) is11.getItemMeta();
		im11.setBaseColor(DyeColor.CYAN);
		im11.setDisplayName(bannerName9);
		is11.setItemMeta(im11);

		ItemStack is12 = new ItemStack(Material.BANNER);
		BannerMeta im12 = (BannerMeta) is12.getItemMeta();
		im12.setBaseColor(DyeColor.YELLOW);
		im12.setDisplayName(bannerName10);
		is12.setItemMeta(im12);

		ItemStack is13 = new ItemStack(Material.BANNER);
		BannerMeta im13 = (BannerMeta) is13.getItemMeta();
		im13.setBaseColor(DyeColor.RED);
		im13.setDisplayName(bannerName11);
		is13.setItemMeta(im13);

		ItemStack is14 = new ItemStack(Material.BANNER);
		BannerMeta im14 = (BannerMeta) is14.getItemMeta();
		im14.setBaseColor(DyeColor.ORANGE);
		im14.setDisplayName(bannerName12);
		is14.setItemMeta(im14);

		ItemStack is15 = new ItemStack(Material.BANNER);
		BannerMeta im15 = (BannerMeta) is15.getItemMeta();
		im15.setBaseColor(DyeColor.MAGENTA);
		im15.setDisplayName(bannerName13);
		is15.setItemMeta(im15);

		ItemStack is16 = new ItemStack(Material.BANNER);
		BannerMeta im16 = (BannerMeta) is16.getItemMeta();
		im16.setBaseColor(DyeColor.PINK);
		im16.setDisplayName(bannerName14);
		is16.setItemMeta(im16);

		// Patterned banners stack layers in the order addPattern is called, each drawn over the
		// base and the earlier layers. The banners here use between three and seven layers each.
		ItemStack is17 = new ItemStack(Material.BANNER);
		BannerMeta im17 = (BannerMeta) is17.getItemMeta();
		im17.setBaseColor(DyeColor.RED);
		// The white half goes down first, the black rhombus and stripe over it, then a white
		// circle over those. The red and white edge stripes come last, so they cover anything
		// beneath them at the top and bottom.
		im17.addPattern(new Pattern(DyeColor.WHITE, PatternType.HALF_HORIZONTAL_MIRROR));
		im17.addPattern(new Pattern(DyeColor.BLACK, PatternType.RHOMBUS_MIDDLE));
		im17.addPattern(new Pattern(DyeColor.BLACK, PatternType.STRIPE_MIDDLE));
		im17.addPattern(new Pattern(DyeColor.WHITE, PatternType.CIRCLE_MIDDLE));
		im17.addPattern(new Pattern(DyeColor.RED, PatternType.STRIPE_TOP));
		im17.addPattern(new Pattern(DyeColor.WHITE, PatternType.STRIPE_BOTTOM));
		im17.setDisplayName(bannerName15);
		is17.setItemMeta(im17);

		// The black flower is laid first and then partly hidden by the white half and the shapes
		// added after it. Reordering these calls would show a different part of the flower.
		ItemStack is18 = new ItemStack(Material.BANNER);
		BannerMeta im18 = (BannerMeta) is18.getItemMeta();
		im18.setBaseColor(DyeColor.WHITE);
		im18.addPattern(new Pattern(DyeColor.BLACK, PatternType.FLOWER));
		im18.addPattern(new Pattern(DyeColor.WHITE, PatternType.HALF_HORIZONTAL_MIRROR));
		im18.addPattern(new Pattern(DyeColor.BLACK, PatternType.TRIANGLES_TOP));
		im18.addPattern(new Pattern(DyeColor.WHITE, PatternType.STRIPE_CENTER));
		im18.addPattern(new Pattern(DyeColor.BLACK, PatternType.CREEPER));
		im18.addPattern(new Pattern(DyeColor.WHITE, PatternType.STRIPE_BOTTOM));
		im18.setDisplayName(bannerName16);
		is18.setItemMeta(im18);

		// A purple stripe on a purple base makes no visible change by itself; the black layers
		// after it define the picture.
		ItemStack is19 = new ItemStack(Material.BANNER);
		BannerMeta im19 = (BannerMeta) is19.getItemMeta();
		im19.setBaseColor(DyeColor.PURPLE);
		im19.addPattern(new Pattern(DyeColor.PURPLE, PatternType.STRIPE_MIDDLE));
		im19.addPattern(new Pattern(DyeColor.BLACK, PatternType.CREEPER));
		im19.addPattern(new Pattern(DyeColor.BLACK, PatternType.CURLY_BORDER));
		im19.addPattern(new Pattern(DyeColor.BLACK, PatternType.STRIPE_CENTER));
		im19.addPattern(new Pattern(DyeColor.BLACK, PatternType.TRIANGLE_TOP));
		im19.setDisplayName(bannerName17);
		is19.setItemMeta(im19);

		ItemStack is20 = new ItemStack(Material.BANNER);
		BannerMeta im20 = (BannerMeta) is20.getItemMeta();
		im20.setBaseColor(DyeColor.ORANGE);
		im20.addPattern(new Pattern(DyeColor.YELLOW, PatternType.BRICKS));
		im20.addPattern(new Pattern(DyeColor.CYAN, PatternType.HALF_HORIZONTAL));
		im20.addPattern(new Pattern(DyeColor.LIME, PatternType.FLOWER));
		im20.addPattern(new Pattern(DyeColor.CYAN, PatternType.BORDER));
		im20.addPattern(new Pattern(DyeColor.LIME, PatternType.CIRCLE_MIDDLE));
		im20.addPattern(new Pattern(DyeColor.CYAN, PatternType.CURLY_BORDER));
		im20.setDisplayName(bannerName18);
		is20.setItemMeta(im20);

		ItemStack is21 = new ItemStack(Material.BANNER);
		BannerMeta im21 = (BannerMeta) is21.getItemMeta();
		im21.setBaseColor(DyeColor.WHITE);
		im21.addPattern(new Pattern(DyeColor.GREEN, PatternType.RHOMBUS_MIDDLE));
		im21.addPattern(new Pattern(DyeColor.BROWN, PatternType.STRIPE_BOTTOM));
		im21.addPattern(new Pattern(DyeColor.ORANGE, PatternType.STRIPE_CENTER));
		im21.addPattern(new Pattern(DyeColor.BROWN, PatternType.BORDER));
		im21.addPattern(new Pattern(DyeColor.BLACK, PatternType.STRIPE_MIDDLE));
		im21.addPattern(new Pattern(DyeColor.BLACK, PatternType.HALF_HORIZONTAL));
		im21.setDisplayName(bannerName19);
		is21.setItemMeta(im21);

		// The longest stack in this menu, seven layers. The light blue bottom stripe is added
		// first and again, in blue, as the last layer, so the later one covers it.
		ItemStack is22 = new ItemStack(Material.BANNER);
		BannerMeta im22 = (BannerMeta) is22.getItemMeta();
		im22.setBaseColor(DyeColor.WHITE);
		im22.addPattern(new Pattern(DyeColor.LIGHT_BLUE, PatternType.STRIPE_BOTTOM));
		im22.addPattern(new Pattern(DyeColor.BROWN, PatternType.STRAIGHT_CROSS));
		im22.addPattern(new Pattern(DyeColor.WHITE, PatternType.HALF_VERTICAL));
		im22.addPattern(new Pattern(DyeColor.BROWN, PatternType.TRIANGLES_TOP));
		im22.addPattern(new Pattern(DyeColor.BROWN, PatternType.HALF_HORIZONTAL_MIRROR));
		im22.addPattern(new Pattern(DyeColor.LIGHT_BLUE, PatternType.CURLY_BORDER));
		im22.addPattern(new Pattern(DyeColor.BLUE, PatternType.STRIPE_BOTTOM));
		im22.setDisplayName(bannerName20);
		is22.setItemMeta(im22);

		ItemStack is23 = new ItemStack(Material.BANNER);
		BannerMeta im23 = (BannerMeta) is23.getItemMeta();
		im23.setBaseColor(DyeColor.RED);
		im23.addPattern(new Pattern(DyeColor.BLUE, PatternType.TRIANGLE_BOTTOM));
		im23.addPattern(new Pattern(DyeColor.RED, PatternType.STRIPE_SMALL));
		im23.addPattern(new Pattern(DyeColor.WHITE, PatternType.STRIPE_MIDDLE));
		im23.addPattern(new Pattern(DyeColor.BLUE, PatternType.CURLY_BORDER));
		im23.addPattern(new Pattern(DyeColor.RED, PatternType.CIRCLE_MIDDLE));
		im23.addPattern(new Pattern(DyeColor.BLUE, PatternType.BORDER));
		im23.setDisplayName(bannerName21);
		is23.setItemMeta(im23);

		ItemStack is24 = new ItemStack(Material.BANNER);
		BannerMeta im24 = (BannerMeta) is24.getItemMeta();
		im24.setBaseColor(DyeColor.MAGENTA);
		im24.addPattern(new Pattern(DyeColor.BLUE, PatternType.GRADIENT_UP));
		im24.addPattern(new Pattern(DyeColor.BLACK, PatternType.CURLY_BORDER));
		im24.addPattern(new Pattern(DyeColor.BLACK, PatternType.TRIANGLES_TOP));
		im24.addPattern(new Pattern(DyeColor.BLACK, PatternType.STRIPE_SMALL));
		im24.addPattern(new Pattern(DyeColor.BLACK, PatternType.TRIANGLES_BOTTOM));
		im24.setDisplayName(bannerName22);
		is24.setItemMeta(im24);

		// The final orange flower matches the orange base, so it cuts the flower shape back out of
		// the cyan and magenta layers beneath it.
		ItemStack is25 = new ItemStack(Material.BANNER);
		BannerMeta im25 = (BannerMeta) is25.getItemMeta();
		im25.setBaseColor(DyeColor.ORANGE);
		im25.addPattern(new Pattern(DyeColor.CYAN, PatternType.STRAIGHT_CROSS));
		im25.addPattern(new Pattern(DyeColor.CYAN, PatternType.CROSS));
		im25.addPattern(new Pattern(DyeColor.MAGENTA, PatternType.CURLY_BORDER));
		im25.addPattern(new Pattern(DyeColor.ORANGE, PatternType.FLOWER));
		im25.setDisplayName(bannerName23);
		is25.setItemMeta(im25);

		ItemStack is26 = new ItemStack(Material.BANNER);
		BannerMeta im26 = (BannerMeta) is26.getItemMeta();
		im26.setBaseColor(DyeColor.BLUE);
		im26.addPattern(new Pattern(DyeColor.LIGHT_BLUE, PatternType.BORDER));
		im26.addPattern(new Pattern(DyeColor.LIGHT_BLUE, PatternType.TRIANGLES_TOP));
		im26.addPattern(new Pattern(DyeColor.LIGHT_BLUE, PatternType.TRIANGLES_BOTTOM));
		im26.addPattern(new Pattern(DyeColor.LIGHT_BLUE, PatternType.RHOMBUS_MIDDLE));
		im26.addPattern(new Pattern(DyeColor.BLUE, PatternType.CIRCLE_MIDDLE));
		im26.setDisplayName(bannerName24);
		is26.setItemMeta(im26);

		ItemStack is27 = new ItemStack(Material.BANNER);
		BannerMeta im27 = (BannerMeta) is27.getItemMeta();
		im27.setBaseColor(DyeColor.PURPLE);
		im27.addPattern(new Pattern(DyeColor.BLUE, PatternType.RHOMBUS_MIDDLE));
		im27.addPattern(new Pattern(DyeColor.YELLOW, PatternType.CIRCLE_MIDDLE));
		im27.addPattern(new Pattern(DyeColor.WHITE, PatternType.CURLY_BORDER));
		im27.setDisplayName(bannerName25);
		is27.setItemMeta(im27);

		ItemStack is28 = new ItemStack(Material.BANNER);
		BannerMeta im28 = (BannerMeta) is28.getItemMeta();
		im28.setBaseColor(DyeColor.CYAN);
		im28.addPattern(new Pattern(DyeColor.MAGENTA, PatternType.CIRCLE_MIDDLE));
		im28.addPattern(new Pattern(DyeColor.BLACK, PatternType.FLOWER));
		im28.addPattern(new Pattern(DyeColor.YELLOW, PatternType.BORDER));
		im28.setDisplayName(bannerName26);
		is28.setItemMeta(im28);

		ItemStack is29 = new ItemStack(Material.BANNER);
		BannerMeta im29 = (BannerMeta) is29.getItemMeta();
		im29.setBaseColor(DyeColor.BLUE);
		im29.addPattern(new Pattern(DyeColor.BLACK, PatternType.BRICKS));
		im29.addPattern(new Pattern(DyeColor.CYAN, PatternType.GRADIENT_UP));
		im29.addPattern(new Pattern(DyeColor.WHITE, PatternType.BORDER));
		im29.setDisplayName(bannerName27);
		is29.setItemMeta(im29);

		// Three black layers on a white base; the curly border is drawn first, so the skull and
		// bottom triangle lie over it.
		ItemStack is30 = new ItemStack(Material.BANNER);
		BannerMeta im30 = (BannerMeta) is30.getItemMeta();
		im30.setBaseColor(DyeColor.WHITE);
		im30.addPattern(new Pattern(DyeColor.BLACK, PatternType.CURLY_BORDER));
		im30.addPattern(new Pattern(DyeColor.BLACK, PatternType.SKULL));
		im30.addPattern(new Pattern(DyeColor.BLACK, PatternType.TRIANGLE_BOTTOM));
		im30.setDisplayName(bannerName28);
		is30.setItemMeta(im30);

		// Fill all 54 slots. Rows 0 and 5 stay panes apart from slot 49, as do the unused ends of
		// rows 2 to 4.
		for (int i = 0; i !=54;i++) {
			inv.setItem(i, is1);
		}

		// Plain banner k (from 0) lands at 9 + k while k is below 9, then at 11 + k, so the tenth
		// (k = 9, yellow) goes to 20 and the fourteenth (k = 13, pink) to 24.
		inv.setItem(9, is3);
		inv.setItem(10, is4);
		inv.setItem(11, is5);
		inv.setItem(12, is6);
		inv.setItem(13, is7);
		inv.setItem(14, is8);
		inv.setItem(15, is9);
		inv.setItem(16, is10);
		inv.setItem(17, is11);
		inv.setItem(20, is12);
		inv.setItem(21, is13);
		inv.setItem(22, is14);
		inv.setItem(23, is15);
		inv.setItem(24, is16);
		// Patterned banner k (from 0) lands at 28 + k while k is below 7, then at 30 + k. So the
		// eighth (k = 7, is24) goes to 37 and the last (k = 13, is30) to 43.
		inv.setItem(28, is17);
		inv.setItem(29, is18);
		inv.setItem(30, is19);
		inv.setItem(31, is20);
		inv.setItem(32, is21);
		inv.setItem(33, is22);
		inv.setItem(34, is23);
		inv.setItem(37, is24);
		inv.setItem(38, is25);
		inv.setItem(39, is26);
		inv.setItem(40, is27);
		inv.setItem(41, is28);
		inv.setItem(42, is29);
		inv.setItem(43, is30);
		// The barrier at 49 is the slot the handler closes on for this title.
		inv.setItem(49, is2);

		p.openInventory(inv);
	}

	/**
	 * Builds a 54-slot armour grid with one special chestplate at slot 4. Rows 1 to 4 hold
	 * helmets, chestplates, leggings and boots. Columns 0 to 8 hold white, black, blue, red and
	 * lime leather, then chainmail, gold, iron and diamond. A piece of material m (0 to 8) and
	 * kind k (0 to 3) lands in slot 9 + 9k + m and takes its label from armorName(2 + 4m + k). For
	 * example, blue leggings (m = 2, k = 2) use armorName12 and land in slot 29.
	 */
	public static void openArmorShop(Player p) {

		String invName = pl.getConfig().getString("Inventories.ArmorMenu.Name").replace("&", "§");
		// Labels are read grouped by material, four keys each in helmet, chestplate, leggings,
		// boots order, while the items below are built and placed grouped by kind. The 2 + 4m + k
		// rule links the two orders: diamond boots (m = 8, k = 3) take armorName37.
		String armorName1 = pl.getConfig().getString("Inventories.ArmorMenu.Items.DiscoArmorItem").replace("&", "§");
		String armorName2 = pl.getConfig().getString("Inventories.ArmorMenu.Items.White.Helmet").replace("&", "§");
		String armorName3 = pl.getConfig().getString("Inventories.ArmorMenu.Items.White.Chestplate").replace("&", "§");
		String armorName4 = pl.getConfig().getString("Inventories.ArmorMenu.Items.White.Leggings").replace("&", "§");
		String armorName5 = pl.getConfig().getString("Inventories.ArmorMenu.Items.White.Boots").replace("&", "§");
		String armorName6 = pl.getConfig().getString("Inventories.ArmorMenu.Items.Black.Helmet").replace("&", "§");
		String armorName7 = pl.getConfig().getString("Inventories.ArmorMenu.Items.Black.Chestplate").replace("&", "§");
		String armorName8 = pl.getConfig().getString("Inventories.ArmorMenu.Items.Black.Leggings").replace("&", "§");
		String armorName9 = pl.getConfig().getString("Inventories.ArmorMenu.Items.Black.Boots").replace("&", "§");
		String armorName10 = pl.getConfig().getString("Inventories.ArmorMenu.Items.Blue.Helmet").replace("&", "§");
		String armorName11 = pl.getConfig().getString("Inventories.ArmorMenu.Items.Blue.Chestplate").replace("&", "§");
		String armorName12 = pl.getConfig().getString("Inventories.ArmorMenu.Items.Blue.Leggings").replace("&", "§");
		String armorName13 = pl.getConfig().getString("Inventories.ArmorMenu.Items.Blue.Boots").replace("&", "§");
		String armorName14 = pl.getConfig().getString("Inventories.ArmorMenu.Items.Red.Helmet").replace("&", "§");
		String armorName15 = pl.getConfig().getString("Inventories.ArmorMenu.Items.Red.Chestplate").replace("&", "§");
		String armorName16 = pl.getConfig().getString("Inventories.ArmorMenu.Items.Red.Leggings").replace("&", "§");
		String armorName17 = pl.getConfig().getString("Inventories.ArmorMenu.Items.Red.Boots").replace("&", "§");
		String armorName18 = pl.getConfig().getString("Inventories.ArmorMenu.Items.Green.Helmet").replace("&", "§");
		String armorName19 = pl.getConfig().getString("Inventories.ArmorMenu.Items.Green.Chestplate").replace("&", "§");
		String armorName20 = pl.getConfig().getString("Inventories.ArmorMenu.Items.Green.Leggings").replace("&", "§");
		String armorName21 = pl.getConfig().getString("Inventories.ArmorMenu.Items.Green.Boots").replace("&", "§");
		String armorName22 = pl.getConfig().getString("Inventories.ArmorMenu.Items.Chainmail.Helmet").replace("&", "§");
		String armorName23 = pl.getConfig().getString("Inventories.ArmorMenu.Items.Chainmail.Chestplate").replace("&", "§");
		String armorName24 = pl.getConfig().getString("Inventories.ArmorMenu.Items.Chainmail.Leggings").replace("&", "§");
		String armorName25 = pl.getConfig().getString("Inventories.ArmorMenu.Items.Chainmail.Boots").replace("&", "§");
		String armorName26 = pl.getConfig().getString("Inventories.ArmorMenu.Items.Gold.Helmet").replace("&", "§");
		String armorName27 = pl.getConfig().getString("Inventories.ArmorMenu.Items.Gold.Chestplate").replace("&", "§");
		String armorName28 = pl.getConfig().getString("Inventories.ArmorMenu.Items.Gold.Leggings").replace("&", "§");
		String armorName29 = pl.getConfig().getString("Inventories.ArmorMenu.Items.Gold.Boots").replace("&", "§");
		String armorName30 = pl.getConfig().getString("Inventories.ArmorMenu.Items.Iron.Helmet").replace("&", "§");
		String armorName31 = pl.getConfig().getString("Inventories.ArmorMenu.Items.Iron.Chestplate").replace("&", "§");
		String armorName32 = pl.getConfig().getString("Inventories.ArmorMenu.Items.Iron.Leggings").replace("&", "§");
		String armorName33 = pl.getConfig().getString("Inventories.ArmorMenu.Items.Iron.Boots").replace("&", "§");
		String armorName34 = pl.getConfig().getString("Inventories.ArmorMenu.Items.Diamond.Helmet").replace("&", "§");
		String armorName35 = pl.getConfig().getString("Inventories.ArmorMenu.Items.Diamond.Chestplate").replace("&", "§");
		String armorName36 = pl.getConfig().getString("Inventories.ArmorMenu.Items.Diamond.Leggings").replace("&", "§");
		String armorName37 = pl.getConfig().getString("Inventories.ArmorMenu.Items.Diamond.Boots").replace("&", "§");
		// This menu reads its close label from its own ArmorMenu key.
		String closeName = pl.getConfig().getString("Inventories.ArmorMenu.Items.CloseInv").replace("&", "§");

		// Six rows; the close barrier's slot 49 and the fill bound of 54 both depend on this size.
		Inventory inv = Bukkit.createInventory(p, 54,invName);

		// Here the barrier is built first and the filler is named is, not is1. is1 is the special
		// chestplate, so the item numbering differs from the other menus.
		ItemStack isB = new ItemStack(Material.BARRIER);
		ItemMeta imB = isB.getItemMeta();
		imB.setDisplayName(closeName);
		isB.setItemMeta(imB);

		ItemStack is = new ItemStack(Material.STAINED_GLASS_PANE,1, (short) 15);
		ItemMeta im = is.getItemMeta();
		im.setDisplayName(" ");
		is.setItemMeta(im);

		// A leather chestplate dyed with a fixed RGB colour and labelled from DiscoArmorItem. It
		// sits in slot 4, and the handler gives slot 4 no action in this menu, so a click on it is
		// only cancelled.
		ItemStack is1 = new ItemStack(Material.LEATHER_CHESTPLATE);
		LeatherArmorMeta im1 = (LeatherArmorMeta) is1.getItemMeta();
		im1.setColor(Color.fromRGB(102,0,102));
		im1.setDisplayName(armorName1);
		is1.setItemMeta(im1);

		ItemStack is2 = new ItemStack(Material.LEATHER_HELMET);
		LeatherArmorMeta im2 = (LeatherArmorMeta) is2.getItemMeta();
		// Leather pieces use Bukkit's named Color constants rather than RGB triples. Only leather
		// armour takes a colour, so the chainmail, gold, iron and diamond pieces below keep plain
		// ItemMeta with just a name.
		im2.setColor(Color.WHITE);
		im2.setDisplayName(armorName2);
		is2.setItemMeta(im2);

		ItemStack is3 = new ItemStack(Material.LEATHER_HELMET);
		LeatherArmorMeta im3 = (LeatherArmorMeta) is3.getItemMeta();
		im3.setColor(Color.BLACK);
		im3.setDisplayName(armorName6);
		is3.setItemMeta(im3);

		ItemStack is4 = new ItemStack(Material.LEATHER_HELMET);
		LeatherArmorMeta im4 = (LeatherArmorMeta) is4.getItemMeta();
		im4.setColor(Color.BLUE);
		im4.setDisplayName(armorName10);
		is4.setItemMeta(im4);

		ItemStack is5 = new ItemStack(Material.LEATHER_HELMET);
		LeatherArmorMeta im5 = (LeatherArmorMeta) is5.getItemMeta();
		im5.setColor(Color.RED);
		im5.setDisplayName(armorName14);
		is5.setItemMeta(im5);

		ItemStack is6 = new ItemStack(Material.LEATHER_HELMET);
		LeatherArmorMeta im6 = (LeatherArmorMeta) is6.getItemMeta();
		im6.setColor(Color.LIME);
		im6.setDisplayName(armorName18);
		is6.setItemMeta(im6);

		ItemStack is7 = new ItemStack(Material.CHAINMAIL_HELMET);
		ItemMeta im7 = is7.getItemMeta();
		im7.setDisplayName(armorName22);
		is7.setItemMeta(im7);

		ItemStack is8 = new ItemStack(Material.GOLD_HELMET);
		ItemMeta im8 = is8.getItemMeta();
		im8.setDisplayName(armorName26);
		is8.setItemMeta(im8);

		ItemStack is9 = new ItemStack(Material.IRON_HELMET);
		ItemMeta im9 = is9.getItemMeta();
		im9.setDisplayName(armorName30);
		is9.setItemMeta(im9);

		ItemStack is10 = new ItemStack(Material.DIAMOND_HELMET);
		ItemMeta im10 = is10.getItemMeta();
		im10.setDisplayName(armorName34);
		is10.setItemMeta(im10);

		// Chestplates repeat the helmet column order: white, black, blue, red, lime, then
		// chainmail, gold, iron, diamond, with labels armorName3 to armorName35 in steps of four.
		ItemStack is11 = new ItemStack(Material.LEATHER_CHESTPLATE);
		LeatherArmorMeta im11 = (LeatherArmorMeta) is11.getItemMeta();
		im11.setColor(Color.WHITE);
		im11.setDisplayName(armorName3);
		is11.setItemMeta(im11);

		ItemStack is12 = new ItemStack(Material.LEATHER_CHESTPLATE);
		LeatherArmorMeta im12 = (LeatherArmorMeta) is12.getItemMeta();
		im12.setColor(Color.BLACK);
		im12.setDisplayName(armorName7);
		is12.setItemMeta(im12);

		ItemStack is13 = new ItemStack(Material.LEATHER_CHESTPLATE);
		LeatherArmorMeta im13 = (LeatherArmorMeta) is13.getItemMeta();
		im13.setColor(Color.BLUE);
		im13.setDisplayName(armorName11);
		is13.setItemMeta(im13);

		ItemStack is14 = new ItemStack(Material.LEATHER_CHESTPLATE);
		LeatherArmorMeta im14 = (LeatherArmorMeta) is14.getItemMeta();
		im14.setColor(Color.RED);
		im14.setDisplayName(armorName15);
		is14.setItemMeta(im14);

		ItemStack is15 = new ItemStack(Material.LEATHER_CHESTPLATE);
		LeatherArmorMeta im15 = (LeatherArmorMeta) is15.getItemMeta();
		im15.setColor(Color.LIME);
		im15.setDisplayName(armorName19);
		is15.setItemMeta(im15);

		ItemStack is16 = new ItemStack(Material.CHAINMAIL_CHESTPLATE);
		ItemMeta im16 = is16.getItemMeta();
		im16.setDisplayName(armorName23);
		is16.setItemMeta(im16);

		ItemStack is17 = new ItemStack(Material.GOLD_CHESTPLATE);
		ItemMeta im17 = is17.getItemMeta();
		im17.setDisplayName(armorName27);
		is17.setItemMeta(im17);

		ItemStack is18 = new ItemStack(Material.IRON_CHESTPLATE);
		ItemMeta im18 = is18.getItemMeta();
		im18.setDisplayName(armorName31);
		is18.setItemMeta(im18);

		ItemStack is19 = new ItemStack(Material.DIAMOND_CHESTPLATE);
		ItemMeta im19 = is19.getItemMeta();
		im19.setDisplayName(armorName35);
		is19.setItemMeta(im19);

		// Leggings follow the same column order, labelled armorName4 to armorName36 in steps of
		// four.
		ItemStack is20 = new ItemStack(Material.LEATHER_LEGGINGS);
		LeatherArmorMeta im20 = (LeatherArmorMeta) is20.getItemMeta();
		im20.setColor(Color.WHITE);
		im20.setDisplayName(armorName4);
		is20.setItemMeta(im20);

		ItemStack is21 = new ItemStack(Material.LEATHER_LEGGINGS);
		LeatherArmorMeta im21 = (LeatherArmorMeta) is21.getItemMeta();
		im21.setColor(Color.BLACK);
		im21.setDisplayName(armorName8);
		is21.setItemMeta(im21);

		ItemStack is22 = new ItemStack(Material.LEATHER_LEGGINGS);
		LeatherArmorMeta im22 = (LeatherArmorMeta) is22.getItemMeta();
		im22.setColor(Color.BLUE);
		im22.setDisplayName(armorName12);
		is22.setItemMeta(im22);

		ItemStack is23 = new ItemStack(Material.LEATHER_LEGGINGS);
		LeatherArmorMeta im23 = (LeatherArmorMeta) is23.getItemMeta();
		im23.setColor(Color.RED);
		im23.setDisplayName(armorName16);
		is23.setItemMeta(im23);

		ItemStack is24 = new ItemStack(Material.LEATHER_LEGGINGS);
		LeatherArmorMeta im24 = (LeatherArmorMeta) is24.getItemMeta();
		im24.setColor(Color.LIME);
		im24.setDisplayName(armorName20);
		is24.setItemMeta(im24);

		ItemStack is25 = new ItemStack(Material.CHAINMAIL_LEGGINGS);
		ItemMeta im25 = is25.getItemMeta();
		im25.setDisplayName(armorName24);
		is25.setItemMeta(im25);

		ItemStack is26 = new ItemStack(Material.GOLD_LEGGINGS);
		ItemMeta im26 = is26.getItemMeta();
		im26.setDisplayName(armorName28);
		is26.setItemMeta(im26);

		ItemStack is27 = new ItemStack(Material.IRON_LEGGINGS);
		ItemMeta im27 = is27.getItemMeta();
		im27.setDisplayName(armorName32);
		is27.setItemMeta(im27);

		ItemStack is28 = new ItemStack(Material.DIAMOND_LEGGINGS);
		ItemMeta im28 = is28.getItemMeta();
		im28.setDisplayName(armorName36);
		is28.setItemMeta(im28);

		// Boots finish the grid, labelled armorName5 to armorName37 in steps of four and placed in
		// row 4, slots 36 to 44.
		ItemStack is29 = new ItemStack(Material.LEATHER_BOOTS);
		LeatherArmorMeta im29 = (LeatherArmorMeta) is29.getItemMeta();
		im29.setColor(Color.WHITE);
		im29.setDisplayName(armorName5);
		is29.setItemMeta(im29);

		ItemStack is30 = new ItemStack(Material.LEATHER_BOOTS);
		LeatherArmorMeta im30 = (LeatherArmorMeta) is30.getItemMeta();
		im30.setColor(Color.BLACK);
		im30.setDisplayName(armorName9);
		is30.setItemMeta(im30);

		ItemStack is31 = new ItemStack(Material.LEATHER_BOOTS);
		LeatherArmorMeta im31 = (LeatherArmorMeta) is31.getItemMeta();
		im31.setColor(Color.BLUE);
		im31.setDisplayName(armorName13);
		is31.setItemMeta(im31);

		ItemStack is32 = new ItemStack(Material.LEATHER_BOOTS);
		LeatherArmorMeta im32 = (LeatherArmorMeta) is32.getItemMeta();
		im32.setColor(Color.RED);
		im32.setDisplayName(armorName17);
		is32.setItemMeta(im32);

		ItemStack is33 = new ItemStack(Material.LEATHER_BOOTS);
		LeatherArmorMeta im33 = (LeatherArmorMeta) is33.getItemMeta();
		im33.setColor(Color.LIME);
		im33.setDisplayName(armorName21);
		is33.setItemMeta(im33);

		ItemStack is34 = new ItemStack(Material.CHAINMAIL_BOOTS);
		ItemMeta im34 = is34.getItemMeta();
		im34.setDisplayName(armorName25);
		is34.setItemMeta(im34);

		ItemStack is35 = new ItemStack(Material.GOLD_BOOTS);
		ItemMeta im35 = is35.getItemMeta();
		im35.setDisplayName(armorName29);
		is35.setItemMeta(im35);

		ItemStack is36 = new ItemStack(Material.IRON_BOOTS);
		ItemMeta im36 = is36.getItemMeta();
		im36.setDisplayName(armorName33);
		is36.setItemMeta(im36);

		ItemStack is37 = new ItemStack(Material.DIAMOND_BOOTS);
		ItemMeta im37 = is37.getItemMeta();
		im37.setDisplayName(armorName37);
		is37.setItemMeta(im37);

		// Fill with the pane named is. The grid then covers every slot of rows 1 to 4 (9 to 44),
		// leaving only row 0 except slot 4 and row 5 except 49 as panes.
		for(int i = 0;i !=54;i++) {
			inv.setItem(i, is);
		}

		// Placement runs in slot order. Slot 9 + n takes item is(n + 2) for n from 0 to 35; for
		// example, slot 29 (n = 20) gets is22, the blue leggings.
		inv.setItem(4, is1);
		inv.setItem(9, is2);
		inv.setItem(10, is3);
		inv.setItem(11, is4);
		inv.setItem(12, is5);
		inv.setItem(13, is6);
		inv.setItem(14, is7);
		inv.setItem(15, is8);
		inv.setItem(16, is9);
		inv.setItem(17, is10);
		inv.setItem(18, is11);
		inv.setItem(19, is12);
		inv.setItem(20, is13);
		inv.setItem(21, is14);
		inv.setItem(22, is15);
		inv.setItem(23, is16);
		inv.setItem(24, is17);
		inv.setItem(25, is18);
		inv.setItem(26, is19);
		inv.setItem(27, is20);
		inv.setItem(28, is21);
		inv.setItem(29, is22);
		inv.setItem(30, is23);
		inv.setItem(31, is24);
		inv.setItem(32, is25);
		inv.setItem(33, is26);
		inv.setItem(34, is27);
		inv.setItem(35, is28);
		inv.setItem(36, is29);
		inv.setItem(37, is30);
		inv.setItem(38, is31);
		inv.setItem(39, is32);
		inv.setItem(40, is33);
		inv.setItem(41, is34);
		inv.setItem(42, is35);
		inv.setItem(43, is36);
		inv.setItem(44, is37);
		// Barrier at 49, the centre of the bottom row, matching the handler's 54-slot close check.
		inv.setItem(49, isB);

		// Replaces the main menu in view when reached from the hub's slot 15.
		p.openInventory(inv);
	}

	/**
	 * Clicks in the six menus, each told by its title as its open method builds it. Every click in
	 * them is cancelled, so nothing leaves or enters a menu; the main menu's buttons open the other
	 * five and their barriers close them. A click in any other inventory is left alone.
	 */
	@EventHandler
	public void onInventoryClick(InventoryClickEvent e) {

		// getInventory gives the top inventory of the view. Clicks in the player's own inventory
		// while a menu is open therefore carry the menu's title and are cancelled too, which also
		// stops shift-clicks from moving items into the menu.
		String invName = e.getInventory().getTitle();
		// Names are rebuilt from config on every click with the same '&' replacement the open
		// methods use. A menu is recognised only if its key still holds the value it had when the
		// menu opened. If two menus share a title, the first matching branch below decides.
		String mainName = pl.getConfig().getString("Inventories.MainMenu.Name").replace("&", "§");
		String playerHeadsName = pl.getConfig().getString("Inventories.PlayerHeadsMenu.Name").replace("&", "§");
		String headsName = pl.getConfig().getString("Inventories.HeadsMenu.Name").replace("&", "§");
		String bootsName = pl.getConfig().getString("Inventories.BootsMenu.Name").replace("&", "§");
		String bannersName = pl.getConfig().getString("Inventories.BannersMenu.Name").replace("&", "§");
		String armorName = pl.getConfig().getString("Inventories.ArmorMenu.Name").replace("&", "§");
		// The cast holds when the clicker is a Player. Any other HumanEntity would throw a
		// ClassCastException here, before any title is checked.
		Player p = (Player) e.getWhoClicked();

		// Raw slots count from the menu's first slot; the player's own inventory below it comes
		// after the menu's last slot, so a click there presses no button.
		if (invName.equals(mainName)) {
			// Cancelling before acting keeps the clicked item in the menu and off the cursor, even
			// when the click goes on to open another menu.
			e.setCancelled(true);
			// Each slot tested matches a button the hub places: 4 player heads, 11 heads, 12
			// banners, 14 boots, 15 armour. Slots 21 and 23 and every pane fall through with the
			// click already cancelled.
			if (e.getRawSlot() == 4) {
				// The new menu replaces the hub directly; no close step is needed in between.
				openPlayerHeadsShop(p);
			} else if (e.getRawSlot() == 11) {
				openHeadsShop(p);
			} else if (e.getRawSlot() == 12) {
				openBannersShop(p);
			} else if (e.getRawSlot() == 14) {
				openBootsShop(p);
			} else if (e.getRawSlot() == 15) {
				openArmorShop(p);
			}
		// The close button is slot 31 in the 36-slot menus and slot 49 in the 54-slot ones.
		} else if (invName.equals(playerHeadsName) || invName.equals(headsName) || invName.equals(bootsName)) {
			// Cancelled across the whole view, so neither the displayed items nor the panes can be
			// taken.
			e.setCancelled(true);
			if (e.getRawSlot() == 31) {
				// Closing is the only effect of this click; the handler hands out no item and
				// records nothing.
				p.closeInventory();
			}
		} else if (invName.equals(bannersName) || invName.equals(armorName)) {
			e.setCancelled(true);
			// 49 is 5 * 9 + 4, the bottom-centre slot of the six-row banner and armour menus.
			if (e.getRawSlot() == 49) {
				p.closeInventory();
			}
		}
	}
}
