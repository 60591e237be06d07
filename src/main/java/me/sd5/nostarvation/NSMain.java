/*
 * Plugin entry point: onEnable stores the instance and logger in static fields, loads the config,
 * then registers the listener and the command executor.
 */
package me.sd5.nostarvation;

import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.plugin.java.JavaPlugin;

public class NSMain extends JavaPlugin {

	public static final String chatName = ChatColor.GRAY + "[" + ChatColor.RED + "NoStarvation" + ChatColor.GRAY + "] ";
	public static NSMain p;
	public static Logger l;
	
	@Override
	public void onEnable() {
		// Must be set before NSConfig.load, which reads the config through p.
		p = this;
		l = this.getLogger();
		
		NSConfig.load();
		
		this.getServer().getPluginManager().registerEvents(new NSEventListener(), this);
		this.getCommand("nostarvation").setExecutor(new NSCommand());
	}
	
	@Override
	public void onDisable() {
		
	}
	
}
