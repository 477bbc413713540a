/*
 * Reloads the config through the static Main.plugin reference, which onEnable sets, then confirms
 * to the sender.
 */
package nl.raltatia.commands;

import net.md_5.bungee.api.ChatColor;

import nl.raltatia.main.Main;

import org.bukkit.command.CommandSender;

public class Reload {
    public static void execute(CommandSender sender) {
        Main.plugin.reloadConfig();
        sender.sendMessage(ChatColor.GREEN + "[AutoRUN] Reloaded");
    }
}
