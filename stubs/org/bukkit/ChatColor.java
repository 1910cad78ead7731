// Stand-in for Bukkit's ChatColor.
package org.bukkit;

public enum ChatColor {
	/**
	 * Only seven of Bukkit's codes exist here.
	 */
	GOLD('6'), GRAY('7'), GREEN('a'), RED('c'), YELLOW('e'), ITALIC('o'), RESET('r');

	private char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00A7" + code;
	}
}
