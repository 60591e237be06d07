/*
 * Handles the ns command. With no arguments it prints help. With a food name it reports that
 * food's current and default health. With a food name plus a number or "default", it clamps the
 * value to -20..20 and stores it through Food.setHealth, which also saves the config. Every branch
 * returns true once the command name matches.
 */
package me.sd5.nostarvation;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class NSCommand implements CommandExecutor {
	
	/* "/ns [food]" returns the health of the food
	 * "/ns [food] [health]" changes the health of the food
	 * "/ns [food] default" changes the health of the food to its default health
	 */
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		// Only the name ns is handled here; any other name falls through to return false.
		if (command.getName().equalsIgnoreCase("ns")) {
			
			// Empty line
			sender.sendMessage("");
			
			// "/ns"
			if (args.length == 0) {
				sender.sendMessage(NSMain.chatName + ChatColor.YELLOW + "Help menu");
				sender.sendMessage(ChatColor.GOLD + "/ns [food]" + ChatColor.GRAY + " - Shows you the health of [food]");
				sender.sendMessage(ChatColor.GOLD + "/ns [food] [health]" + ChatColor.GRAY + " - Changes the health of [food] to [health]");
				return true;
			}
			
			// "/ns [food]"
			if (args.length == 1) {
				Food food;
				try {
					// Upper-casing lets "apple" match APPLE; an unknown name throws and is
					// answered with the list of valid foods.
					food = Food.valueOf(args[0].toUpperCase());
				} catch (IllegalArgumentException e) {
					sender.sendMessage(NSMain.chatName + ChatColor.YELLOW + "Unknown food " + args[0]);
					sender.sendMessage(ChatColor.GRAY + "Valid foods are: " + Food.getNames() + ".");
					return true;
				}
				sender.sendMessage(NSMain.chatName + ChatColor.YELLOW + food.name() + " has health " + food.getHealth());
				sender.sendMessage(ChatColor.GRAY + "The default health of " + food.name() + " is " + food.getDefaultHealth() + ".");
				return true;
			}
			
			// "/ns [food] [health]"
			if (args.length == 2) {
				Food food = null;
				try {
					food = Food.valueOf(args[0].toUpperCase());
				} catch (IllegalArgumentException e) {
					sender.sendMessage(NSMain.chatName + ChatColor.YELLOW + "Unknown food: " + args[0]);
					sender.sendMessage(ChatColor.GRAY + "Valid foods are: " + Food.getNames());
					return true;
				}
				int health = 0;
				// The "default" keyword is checked before parsing, in any case, so it never
				// reaches the number error.
				if (args[1].equalsIgnoreCase("default")) {
					health = food.getDefaultHealth();
				} else {
					try {
						health = Integer.parseInt(args[1]);
					} catch (NumberFormatException e) {
						sender.sendMessage(NSMain.chatName + ChatColor.YELLOW + "Health must be a number from -20 to 20.");
						sender.sendMessage(ChatColor.GRAY + "Two healthpoints correspond to one heart in the healthbar.");
						sender.sendMessage(ChatColor.GRAY + "If the number is not between -20 and 20 it will be adjusted.");
						sender.sendMessage(ChatColor.GRAY + "Write 'default' for health to change the health back to the default value.");
						return true;
					}
				}
				// A value outside -20 to 20 is adjusted, as the help says.
				health = Math.max(Math.min(health, 20), -20);
				// For example, 35 becomes 20 and -50 becomes -20; the clamped value is what gets
				// stored and saved.
				food.setHealth(health);
				sender.sendMessage(NSMain.chatName + ChatColor.YELLOW + "Changed health of " + food.name() + " to " + food.getHealth());
				sender.sendMessage(ChatColor.GRAY + "The default health of " + food.name() + " is " + food.getDefaultHealth() + ".");
				return true;
			}
			
			// Too many arguments
			if (args.length > 2) {
				// Reached only with three or more arguments, since every shorter count has already
				// returned.
				sender.sendMessage(NSMain.chatName + ChatColor.YELLOW + "Too many arguments.");
				sender.sendMessage(ChatColor.GRAY + "/ns [food] - Shows you the health of [food]");
				sender.sendMessage(ChatColor.GRAY + "/ns [food] [health] - Changes the health of [food] to [health]");
				return true;
			}
		}
		
		// Returned for any command name other than ns.
		return false;
	}

}
