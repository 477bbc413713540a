/*
 * Concrete with public fields, unlike Bukkit's abstract Command.
 */
package org.bukkit.command;

/** Stand-in for a command of the server. */
public class Command {
	public String usage;
	public CommandExecutor executor;

	public Command(String usage) { this.usage = usage; }

	public void setExecutor(CommandExecutor executor) { this.executor = executor; }
}
