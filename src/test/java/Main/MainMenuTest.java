/*
 * Checks that /shop, run as the host example's player, opens a 27-slot main menu labelled from the
 * config.yml saved in the data folder, with a blank-named glass pane in every slot that is not a
 * button; that the console gets only a refusal; and that a label edited in that file shows after a
 * fresh load.
 */
package Main;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.inventory.Inventory;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import example.HostExample;

/** /shop, through the plug-in as the host example loads and enables it. */
class MainMenuTest {

	@TempDir
	File plugins;

	/** A label of the data folder's config.yml, & turned into § as the menus show it. */
	String label(String key) {
		// Reads the file anew on each call, so it needs a host that has already enabled the
		// plug-in, whose onEnable saves the default config there.
		return new FileConfiguration(new File(plugins, "Shop/config.yml")).getString("Inventories." + key).replace("&", "§");
	}

	Inventory shop(HostExample host) {
		host.run("/shop");
		return host.player.getOpenInventory().getTopInventory();
	}

	@Test
	void shopOpensTheMainMenuWithTheConfiguredLabels() throws Exception {
		Inventory inv = shop(new HostExample(plugins));

		assertEquals(label("MainMenu.Name"), inv.getTitle());
		assertEquals(27, inv.getSize());
		Map<Integer, String> buttons = new HashMap<Integer, String>();
		buttons.put(4, "PlayerHeadsName");
		buttons.put(11, "HeadsName");
		buttons.put(12, "BannerName");
		buttons.put(14, "BootsName");
		buttons.put(15, "ArmorName");
		buttons.put(21, "ClearName");
		buttons.put(23, "StopDiscoName");
		// Every slot must hold an item, because an empty slot gives null and the test then fails
		// on getItemMeta.
		for (int slot = 0; slot < 27; slot++) {
			String name = inv.getItem(slot).getItemMeta().getDisplayName();
			if (buttons.containsKey(slot)) {
				assertEquals(label("MainMenu.Items." + buttons.get(slot)), name, "slot " + slot);
			} else {
				assertEquals(Material.STAINED_GLASS_PANE, inv.getItem(slot).getType(), "slot " + slot);
				assertEquals(" ", name);
			}
		}
		assertEquals(Arrays.asList(label("MainMenu.Items.StopDiscoLore")), inv.getItem(23).getItemMeta().getLore());
	}

	@Test
	void shopAtTheConsoleOpensNothingAndSaysWhy() throws Exception {
		HostExample host = new HostExample(plugins);
		host.run("console /shop");

		assertNull(host.player.getOpenInventory());
		// The join line comes from the host example's constructor; the whole list is compared, so
		// any message sent to the player would also fail the test.
		assertEquals(Arrays.asList("Steve joined the game", "[console] Only players can use this command."), host.messages);
	}

	@Test
	void aLabelEditedInTheDataFolderShowsInTheMenu() throws Exception {
		new HostExample(plugins);
		Path config = new File(plugins, "Shop/config.yml").toPath();
		String text = new String(Files.readAllBytes(config), StandardCharsets.UTF_8);
		Files.write(config, text.replace("'&6Player Heads'", "'&aPlayer Faces'").getBytes(StandardCharsets.UTF_8));

		// A second host enables the plug-in over the same folder, and the test expects the edited
		// file to be kept rather than replaced by the default.
		Inventory inv = shop(new HostExample(plugins));

		assertEquals("§aPlayer Faces", inv.getItem(4).getItemMeta().getDisplayName());
	}
}
