// Stand-in for the Bukkit API.
package org.bukkit;

public enum ChatColor {
	/**
	 * Only these four colours exist in this stub, whereas Bukkit's ChatColor also has the other
	 * colours and formats such as BOLD.
	 */
	GOLD('6'), GRAY('7'), RED('c'), YELLOW('e');
	
	private final char code;
	
	private ChatColor(char code) {
		this.code = code;
	}
	
	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}
