/*
 * Holds each food's health change, which can be changed at runtime, and a fixed default; setHealth
 * saves each change through NSConfig, which must be loaded first.
 */
package me.sd5.nostarvation;

public enum Food {
	
	APPLE (4),
	BREAD (6),
	CAKE (6),
	COOKED_BEEF (8),
	COOKED_CHICKEN (6),
	COOKED_FISH (6),
	COOKIE (1),
	GOLDEN_APPLE (20),
	GRILLED_PORK (8),
	MELON (2),
	MUSHROOM_SOUP (10),
	PORK (2),
	RAW_BEEF (2),
	RAW_CHICKEN (2),
	RAW_FISH (2),
	ROTTEN_FLESH (-4),
	SPIDER_EYE (-2);
		
	private int health;
	private final int defaultHealth; // The default health value of the food, which should not be changed
	
	private Food(int health) {
		this.health = health;
		this.defaultHealth = health;
	}
	
	/**
	 * Matches only the exact, case-sensitive constant name, so "apple" gives false.
	 */
	public static boolean contains(String name) {
		try {
			Food.valueOf(name);
			return true;
		} catch (IllegalArgumentException e) {
			return false;
		}
	}
	
	public int getHealth() {
		return this.health;
	}
	
	public int getDefaultHealth() {
		return this.defaultHealth;
	}
	
	public void setHealth(int health) {
		this.health = health;
		NSConfig.setHealth(this, health);
	}
	
	/**
	 * Joins the names in declaration order with no trailing separator: "APPLE, BREAD, ...,
	 * SPIDER_EYE".
	 */
	public static String getNames() {
		String names = "";
		for (int n = 0; n < Food.values().length; n++) {
			names += Food.values()[n].name();
			if (n < Food.values().length - 1) {
				names += ", ";
			}
		}
		return names;
	}

}
