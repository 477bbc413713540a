/*
 * Declares only reloadConfig of Bukkit's many methods.
 */
package org.bukkit.plugin;

/** Stand-in for the server's plug-in. */
public interface Plugin {
	void reloadConfig();
}
