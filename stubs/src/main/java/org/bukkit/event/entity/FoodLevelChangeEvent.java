// Stand-in for the Bukkit API.
package org.bukkit.event.entity;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class FoodLevelChangeEvent extends Event {
	
	private final Player player;
	
	/**
	 * Bukkit's event also carries the new food level, which listeners can read or change; this one
	 * holds only the player.
	 */
	public FoodLevelChangeEvent(Player player) {
		this.player = player;
	}
	
	public Player getEntity() {
		return player;
	}
}
