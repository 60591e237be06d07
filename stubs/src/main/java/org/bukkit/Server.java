// Stand-in for a Minecraft server: enables the plugin of plugin.yml and runs console lines.
package org.bukkit;

import java.io.File;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityRegainHealthEvent;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Bukkit's Server is an interface that the running server implements; this stub is a class whose
 * constructor itself loads and enables the single plugin named by plugin.yml.
 */
public class Server {
	
	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, Command> commands = new HashMap<>();
	private final Map<String, Player> players = new HashMap<>();
	private final Block cake = new Block(Material.CAKE_BLOCK);
	private final PrintStream out;
	
	@SuppressWarnings("unchecked")
	public Server(File pluginsFolder, PrintStream out) throws ReflectiveOperationException {
		this.out = out;
		Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		for (Map.Entry<String, Map<String, Object>> entry : ((Map<String, Map<String, Object>>) description.get("commands")).entrySet()) {
			Command command = new Command(entry.getKey());
			commands.put(entry.getKey(), command);
			for (String alias : (List<String>) entry.getValue().get("aliases")) {
				commands.put(alias, command);
			}
		}
		String name = (String) description.get("name");
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
		plugin.init(this, name, new File(pluginsFolder, name));
		plugin.onEnable();
	}
	
	public static void main(String[] args) throws ReflectiveOperationException {
		Server server = new Server(new File("plugins"), System.out);
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			server.dispatch(in.nextLine());
		}
	}
	
	public PluginManager getPluginManager() {
		return pluginManager;
	}
	
	public Command getCommand(String name) {
		return commands.get(name);
	}
	
	// Runs one console line: a command of plugin.yml, or a player's action followed by his state.
	public void dispatch(String line) throws ReflectiveOperationException {
		String[] words = line.trim().split(" +");
		String[] args = Arrays.copyOfRange(words, 1, words.length);
		Command command = commands.get(words[0]);
		if (command != null) {
			command.execute(message -> out.println(message.replaceAll("\u00a7.", "")), words[0], args);
			return;
		}
		Player player = players.get(words.length > 1 ? args[0] : "");
		switch (words[0]) {
		case "join" -> {
			player = new Player(args[0], Double.parseDouble(args[1]), Integer.parseInt(args[2]), args.length > 3 ? args[3] : null);
			players.put(args[0], player);
			pluginManager.callEvent(new PlayerJoinEvent(player));
		}
		case "hold" -> player.getInventory().setItemInHand(new ItemStack(Material.valueOf(args[1]).ordinal(), Integer.parseInt(args[2])));
		case "click" -> {
			Block block = args.length < 3 ? null : args[2].equals("CAKE_BLOCK") ? cake : new Block(Material.valueOf(args[2]));
			pluginManager.callEvent(new PlayerInteractEvent(player, Action.valueOf(args[1]), player.getInventory().getItemInHand(), block));
		}
		case "regain" -> {
			EntityRegainHealthEvent event = new EntityRegainHealthEvent(player, EntityRegainHealthEvent.RegainReason.valueOf(args[2]));
			pluginManager.callEvent(event);
			if (!event.isCancelled()) {
				// Unlike Bukkit, where the amount travels in the event and listeners may change
				// it, here the amount never enters the event and health is capped at a fixed 20.
				player.setHealth(Math.min(player.getHealth() + Double.parseDouble(args[1]), 20));
			}
		}
		case "hunger" -> {
			FoodLevelChangeEvent event = new FoodLevelChangeEvent(player);
			pluginManager.callEvent(event);
			if (!event.isCancelled()) {
				player.setFoodLevel(Integer.parseInt(args[1]));
			}
		}
		default -> {
			out.println("Unknown command.");
			return;
		}
		}
		out.println(player + " cake=" + cake);
	}
}
