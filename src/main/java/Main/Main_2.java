package Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * The plugin's main class, named in plugin.yml. It puts the default config into the data folder and
 * registers the menus' listener, whose constructor is what hands every menu this plugin's config.
 */
public class Main_2 extends JavaPlugin {

	@Override
	public void onEnable() {
		saveDefaultConfig();
		getServer().getPluginManager().registerEvents(new ShopMethods(this), this);
	}

	/**
	 * /shop opens the main menu for the player who types it. The menus are chest inventories, so
	 * the console has none to open.
	 */
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (cmd.getName().equalsIgnoreCase("shop")) {
			if (!(sender instanceof Player)) {
				sender.sendMessage("Only players can use this command.");
				return true;
			}
			ShopMethods.openMainInv((Player) sender);
			return true;
		}
		return false;
	}
}
