package me.sd5.nostarvation;

import org.bukkit.EntityEffect;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityRegainHealthEvent;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.permissions.Permission;

/**
 * Players with nostarvation.hunger keep normal hunger. For everyone else the food level is frozen
 * and food changes health directly.
 */
public class NSEventListener implements Listener {
	
	// This event handler handles what happens when a player eats something.
	@EventHandler
	public void onPlayerEat(PlayerInteractEvent event) {
		
		if (event.getPlayer().hasPermission(new Permission("nostarvation.hunger"))) {
			return;
		}
				
		// Checks if player is right clicking something
		if (event.getAction() != Action.RIGHT_CLICK_AIR && event.getAction() != Action.RIGHT_CLICK_BLOCK) {
			return;
		}
		
		// Checks if player right clicked a cake
		if (event.getAction() == Action.RIGHT_CLICK_BLOCK && event.getClickedBlock().getType() == Material.CAKE_BLOCK) {
			return;
		}
		
		// Checks if player is holding something
		if (event.getItem() == null) {
			return;
		}
		
		// Checks if the food is a cake
		if (event.getItem().getType() == Material.CAKE) {
			return;
		}
		
		// Checks if the food is one of the foods set to be modifyable by the plugin
		if (!Food.contains(event.getItem().getType().name())) {
			return;
		}
		
		// Gets the food from the name of the eaten item
		Food food = Food.valueOf(event.getItem().getType().name());
		
		// Checks if health will be affected, returns if not
		if (event.getPlayer().getHealth() >= 20 && food.getHealth() >= 0) {
			return;
		}
		
		// Eating takes effect here
		event.getPlayer().setHealth(Math.min(Math.max(event.getPlayer().getHealth() + food.getHealth(), 0), 20));
		if (food.getHealth() < 0) {
			if (event.getPlayer().getHealth() <= 0) {
				event.getPlayer().playEffect(EntityEffect.DEATH);
			} else {
				event.getPlayer().playEffect(EntityEffect.HURT);
			}
		}
		// Normal item use is denied so the food isn't eaten a second time; one item of the held
		// type is removed instead.
		event.setUseItemInHand(Event.Result.DENY);
		event.getPlayer().getInventory().removeItem(new ItemStack(event.getItem().getTypeId(), 1));
	}
	
	// This event handles what happens when a player eats cake.
	@EventHandler
	public void onPlayerEatCake(PlayerInteractEvent event) {
		
		if (event.getPlayer().hasPermission(new Permission("nostarvation.hunger"))) {
			return;
		}
				
		// Checks if player is right clicking a cake
		if (event.getAction() != Action.RIGHT_CLICK_BLOCK) {
			return;
		}
		
		if (event.getClickedBlock().getType() != Material.CAKE_BLOCK) {
			return;
		}
		
		Food food = Food.valueOf("CAKE"); // The food of the eaten cake
		
		// Checks if health will be affected, returns if not
		if (event.getPlayer().getHealth() >= 20 && food.getHealth() >= 0) {
			return;
		}
		
		// Eating takes effect here
		event.getPlayer().setHealth(Math.min(Math.max(event.getPlayer().getHealth() + food.getHealth(), 0), 20));
		if (food.getHealth() < 0) {
			if (event.getPlayer().getHealth() <= 0) {
				event.getPlayer().playEffect(EntityEffect.DEATH);
			} else {
				event.getPlayer().playEffect(EntityEffect.HURT);
			}
		}
		event.setUseItemInHand(Event.Result.DENY);
		Block cake = event.getClickedBlock();
		// Bite counter: one more bite at value 5 removes the cake block.
		byte data = cake.getData();
		if (data == 5) {
			cake.setType(Material.AIR);
		} else {
			cake.setData((byte) (data + 1));
		}
	}
	
	// This event handler handles player joins adjusting their food level immediately
	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent event) {
		if (event.getPlayer().hasPermission(new Permission("nostarvation.hunger"))) {
			return;
		}
		// The food level is pinned at 20; onPlayerFoodLevelChange cancels every later change, so
		// it stays there.
		event.getPlayer().setFoodLevel(20);
	}
	
	// This event handler disallows any health regeneration due to a full food level
	@EventHandler
	public void onPlayerRegainHealth(EntityRegainHealthEvent event) {
		// Checks if affected entity is a player, returns if not
		if (!(event.getEntity() instanceof Player)) {
			return;
		}
		
		// Checks if the player has the required permission. If so, health can be regained naturally.
		Player player = (Player) event.getEntity();
		if (player.hasPermission(new Permission("nostarvation.hunger"))) {
			return;
		}
		
		// If the health was regained due to the food level, disallow that
		if (event.getRegainReason() == EntityRegainHealthEvent.RegainReason.SATIATED) {
			event.setCancelled(true);
		}
	}
	
	// This event handler disallows any food level changes
	@EventHandler
	public void onPlayerFoodLevelChange(FoodLevelChangeEvent event) {
		if (!(event.getEntity() instanceof Player)) {
			return;
		}
		Player player = (Player) event.getEntity();
		if (player.hasPermission(new Permission("nostarvation.hunger"))) {
			return;
		}
		event.setCancelled(true);
	}

}
