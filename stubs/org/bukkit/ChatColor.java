/*
 * Only five of Bukkit's colours exist here.
 */
package org.bukkit;

/** Stand-in for the server's chat colours: hands on to BungeeCord's. */
public enum ChatColor {
	RED, AQUA, BLUE, GOLD, GREEN;

	@Override
	public String toString() {
		return net.md_5.bungee.api.ChatColor.valueOf(name()).toString();
	}
}
