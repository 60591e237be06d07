package me.sd5.nostarvation;

import org.bukkit.configuration.file.FileConfiguration;

public class NSConfig {
	
	private static FileConfiguration config;
	
	/**
	 * Order matters: clamp the stored values before loading them into Food, so every food starts
	 * within -20 to 20.
	 */
	public static void load() {
		// Create config if it doesn't exist
		NSMain.p.reloadConfig();
		config = NSMain.p.getConfig();
		config.options().copyDefaults();
		config.options().header("The health values of the food. \nTwo healthpoints correspond to one heart in the healthbar. \nIf the values are not between -20 and 20 they will be adjusted.");
		save();
		
		adjustHealth();
		loadHealth();
	}
	
	public static void save() {
		NSMain.p.saveConfig();
	}
	
	// If the stored value is not between -20 and 20, it will be adjusted so it is.
	private static void adjustHealth() {
		for (int n = 0; n < Food.values().length; n++) {
			Food food = Food.values()[n];
			int foodHealth = config.getInt(food.name());
			// For example, 35 becomes 20 and -50 becomes -20.
			foodHealth = Math.min(foodHealth, 20);
			foodHealth = Math.max(foodHealth, -20);
			config.set(food.name(), foodHealth);
			save();
		}
	}
	
	// Load the health value of the foods from the config
	private static void loadHealth() {
		for(int n = 0; n < Food.values().length; n++) {
			Food food = Food.values()[n];
			// Food.setHealth writes each value back to the config and saves it again.
			food.setHealth(config.getInt(food.name()));
		}
	}
	
	// Set the health of the food in the config
	public static void setHealth(Food food, int health) {
		config.set(food.name(), health);
		save();
	}
	
}
