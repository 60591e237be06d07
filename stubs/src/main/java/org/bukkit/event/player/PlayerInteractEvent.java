// Stand-in for the Bukkit API: a player's click with the item in his hand.
package org.bukkit.event.player;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.inventory.ItemStack;

public class PlayerInteractEvent extends Event {
	
	private final Player player;
	private final Action action;
	private final ItemStack item;
	private final Block clickedBlock;
	
	public PlayerInteractEvent(Player player, Action action, ItemStack item, Block clickedBlock) {
		this.player = player;
		this.action = action;
		this.item = item;
		this.clickedBlock = clickedBlock;
	}
	
	public Player getPlayer() {
		return player;
	}
	
	public Action getAction() {
		return action;
	}
	
	public ItemStack getItem() {
		return item;
	}
	
	public Block getClickedBlock() {
		return clickedBlock;
	}
	
	// The stand-in has no normal use of an item to deny.
	public void setUseItemInHand(Event.Result result) {
	}
}
