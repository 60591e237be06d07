// Stand-in for the Bukkit API.
package org.bukkit.event.entity;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class EntityRegainHealthEvent extends Event {
	
	/**
	 * Bukkit's event also carries the amount regained, and its RegainReason has many more values
	 * than these two.
	 */
	public enum RegainReason {
		SATIATED, MAGIC
	}
	
	private final Player player;
	private final RegainReason reason;
	
	public EntityRegainHealthEvent(Player player, RegainReason reason) {
		this.player = player;
		this.reason = reason;
	}
	
	public Player getEntity() {
		return player;
	}
	
	public RegainReason getRegainReason() {
		return reason;
	}
}
