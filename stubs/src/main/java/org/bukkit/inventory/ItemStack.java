// Stand-in for the Bukkit API: a stack of items, its type id being the Material's ordinal.
package org.bukkit.inventory;

import org.bukkit.Material;

public class ItemStack {
	
	private final Material type;
	private final int amount;
	
	public ItemStack(int typeId, int amount) {
		this.type = Material.values()[typeId];
		this.amount = amount;
	}
	
	public Material getType() {
		return type;
	}
	
	public int getTypeId() {
		return type.ordinal();
	}
	
	public int getAmount() {
		return amount;
	}
	
	@Override
	public String toString() {
		return type + " x" + amount;
	}
}
