// Host example for the Bukkit 1.12 stand-in, not a server: it does a server's part for one plug-in
// and one player, read from standard input.
package example;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.HumanEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.BannerMeta;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.LeatherArmorMeta;
import org.bukkit.inventory.meta.SkullMeta;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Loads the plug-in that plugin.yml names, with its data folder in the given plugins folder, enables
 * it and lets one player join. Lines: "/command" as the player, "console /command" as the console,
 * "click N" on slot N of the player's open inventory.
 */
public class HostExample implements Server, PluginManager {

	public final List<String> messages = new ArrayList<String>();
	public final Player player = new ExamplePlayer();
	public final CommandSender console = message -> messages.add("[console] " + message);
	private final List<Map.Entry<Listener, Method>> handlers = new ArrayList<Map.Entry<Listener, Method>>();
	private final JavaPlugin plugin;
	private final Map<?, ?> commands;

	public HostExample(File pluginsFolder) throws ReflectiveOperationException {
		Map<?, ?> description = new Yaml().load(getClass().getClassLoader().getResourceAsStream("plugin.yml"));
		commands = (Map<?, ?>) description.get("commands");
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(this, new File(pluginsFolder, (String) description.get("name")));
		plugin.onEnable();
		messages.add("Steve joined the game");
	}

	public PluginManager getPluginManager() {
		return this;
	}

	public void registerEvents(Listener listener, Plugin plugin) {
		for (Method method : listener.getClass().getMethods()) {
			// Handlers run in registration order, with no priorities; Bukkit orders them by
			// EventPriority.
			if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes().length == 1) {
				handlers.add(new SimpleEntry<Listener, Method>(listener, method));
			}
		}
	}

	public void callEvent(Event event) {
		for (Map.Entry<Listener, Method> handler : handlers) {
			if (handler.getValue().getParameterTypes()[0].isInstance(event)) {
				try {
					handler.getValue().invoke(handler.getKey(), event);
				} catch (InvocationTargetException e) {
					// Bukkit catches and logs an exception from a handler, so its callEvent
					// returns normally; here the exception reaches the caller, wrapped in a
					// RuntimeException.
					throw new RuntimeException(e.getCause());
				} catch (IllegalAccessException e) {
					throw new IllegalStateException(e);
				}
			}
		}
	}

	/** Runs one line of input. */
	public void run(String line) {
		if (line.startsWith("console /")) {
			command(console, line.substring("console /".length()));
		} else if (line.startsWith("/")) {
			command(player, line.substring(1));
		} else if (line.startsWith("click ")) {
			click(Integer.parseInt(line.substring("click ".length()).trim()));
		} else {
			messages.add("[host] lines: /command, console /command, click N");
		}
	}

	private void command(CommandSender sender, String line) {
		String[] words = line.trim().split(" +");
		if (commands == null || !commands.containsKey(words[0])) {
			sender.sendMessage("Unknown command.");
			return;
		}
		plugin.onCommand(sender, new Command(words[0]), words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	/** Clicks a slot of the open inventory; unless a listener cancels it, the item is picked up. */
	public InventoryClickEvent click(int slot) {
		InventoryView view = player.getOpenInventory();
		if (view == null || slot < 0 || slot >= view.getTopInventory().getSize()) {
			messages.add("[host] no slot " + slot + " is open");
			return null;
		}
		InventoryClickEvent event = new InventoryClickEvent(view, slot);
		callEvent(event);
		if (!event.isCancelled()) {
			view.getTopInventory().setItem(slot, null);
		}
		return event;
	}

	/** The messages sent since the last report, then the open inventory, slot by slot. */
	public String report() {
		StringBuilder out = new StringBuilder();
		for (String message : messages) {
			out.append(message).append('\n');
		}
		messages.clear();
		InventoryView view = player.getOpenInventory();
		if (view == null) {
			return out.append("no inventory open\n").toString();
		}
		Inventory inv = view.getTopInventory();
		out.append("inventory \"").append(inv.getTitle()).append("\", ").append(inv.getSize()).append(" slots\n");
		for (int slot = 0; slot < inv.getSize(); slot++) {
			ItemStack item = inv.getItem(slot);
			if (item == null) {
				continue;
			}
			ItemMeta meta = item.getItemMeta();
			out.append(String.format("%2d %s:%d", slot, item.getType(), item.getDurability()));
			if (item.getAmount() != 1) {
				out.append(" x").append(item.getAmount());
			}
			out.append(" \"").append(meta.getDisplayName()).append('"');
			if (meta.getLore() != null) {
				out.append(" lore=").append(meta.getLore());
			}
			if (meta instanceof SkullMeta) {
				out.append(" owner=").append(((SkullMeta) meta).getOwner());
			}
			if (meta instanceof BannerMeta) {
				out.append(" base=").append(((BannerMeta) meta).getBaseColor());
				out.append(" patterns=").append(((BannerMeta) meta).getPatterns());
			}
			if (meta instanceof LeatherArmorMeta) {
				out.append(String.format(" color=#%06X", ((LeatherArmorMeta) meta).getColor().asRGB()));
			}
			out.append('\n');
		}
		return out.toString();
	}

	/** The player who joins: it has one inventory open at most. */
	private class ExamplePlayer implements Player {
		private InventoryView open;

		public void sendMessage(String message) {
			messages.add("[Steve] " + message);
		}

		/**
		 * Replaces the view and fires no event; Bukkit fires InventoryOpenEvent, which a listener
		 * can cancel.
		 */
		public InventoryView openInventory(final Inventory inventory) {
			open = new InventoryView() {
				public Inventory getTopInventory() {
					return inventory;
				}

				public HumanEntity getPlayer() {
					return ExamplePlayer.this;
				}
			};
			return open;
		}

		/**
		 * Fires no InventoryCloseEvent, unlike Bukkit.
		 */
		public void closeInventory() {
			open = null;
		}

		/**
		 * Null while nothing is open here; Bukkit's player instead returns a view of the player's
		 * own inventory, never null.
		 */
		public InventoryView getOpenInventory() {
			return open;
		}
	}

	public static void main(String[] args) throws Exception {
		PrintStream out = new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8");
		HostExample host = new HostExample(new File("plugins"));
		out.print(host.report());
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line = in.readLine(); line != null; line = in.readLine()) {
			if (line.trim().isEmpty()) {
				continue;
			}
			out.println("> " + line.trim());
			try {
				host.run(line.trim());
			} catch (RuntimeException e) {
				e.printStackTrace(out);
			}
			out.print(host.report());
		}
	}
}
