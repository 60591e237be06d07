// Stand-in for the Bukkit API: a player on the server.
package org.bukkit.entity;

import org.bukkit.EntityEffect;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.permissions.Permission;

public class Player {
	
	private final String name;
	private final String permission;
	private final PlayerInventory inventory = new PlayerInventory();
	private double health;
	private int foodLevel;
	private EntityEffect effect;
	
	public Player(String name, double health, int foodLevel, String permission) {
		this.name = name;
		this.health = health;
		this.foodLevel = foodLevel;
		this.permission = permission;
	}
	
	public boolean hasPermission(Permission permission) {
		return permission.getName().equals(this.permission);
	}
	
	public double getHealth() {
		return health;
	}
	
	public void setHealth(double health) {
		// Any value is stored here, whereas Bukkit throws IllegalArgumentException for health
		// below 0 or above the maximum.
		this.health = health;
	}
	
	public void setFoodLevel(int foodLevel) {
		this.foodLevel = foodLevel;
	}
	
	public void playEffect(EntityEffect effect) {
		this.effect = effect;
	}
	
	public PlayerInventory getInventory() {
		return inventory;
	}
	
	@Override
	public String toString() {
		return name + " health=" + health + " food=" + foodLevel + " hand=" + inventory.getItemInHand() + " effect=" + effect;
	}
}
