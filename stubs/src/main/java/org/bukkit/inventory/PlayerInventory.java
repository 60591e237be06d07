// Stand-in for the Bukkit API: a player's inventory, of which only the hand is kept.
package org.bukkit.inventory;

public class PlayerInventory {
	
	private ItemStack hand;
	
	public ItemStack getItemInHand() {
		return hand;
	}
	
	public void setItemInHand(ItemStack hand) {
		this.hand = hand;
	}
	
	// Takes the stack's amount of its type from the hand; an emptied hand holds nothing.
	public void removeItem(ItemStack item) {
		if (hand != null && hand.getType() == item.getType()) {
			hand = hand.getAmount() > item.getAmount() ? new ItemStack(hand.getTypeId(), hand.getAmount() - item.getAmount()) : null;
		}
	}
}
