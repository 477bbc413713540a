/*
 * Handles the /ar command. With no arguments it prints a help banner listing the subcommands; with
 * "reload" as the first argument it hands off to Reload.execute and reports success.
 */
package nl.raltatia.commands;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class Ar implements CommandExecutor {
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (args.length == 0) {
            sender.sendMessage("");
            sender.sendMessage(ChatColor.RED + "======================[ " + ChatColor.AQUA + "AutoRUN" + ChatColor.RED + " ]=====================");
            sender.sendMessage("");
            sender.sendMessage(ChatColor.BLUE + "List of Commands:");
            sender.sendMessage(ChatColor.GOLD + "   /ar " + ChatColor.GREEN + "AutoRUN command list!");
            sender.sendMessage(ChatColor.GOLD + "   /ar reload " + ChatColor.GREEN + "Reload config");
            sender.sendMessage(ChatColor.RED + "=====================================================");
            sender.sendMessage("");
            // Returning false after the help banner makes Bukkit also send the command's
            // registered usage text, if any.
            return false;
        }
        // The match ignores case, so "RELOAD" works too; any other first argument falls through to
        // false with no message from this class.
        if (args[0].equalsIgnoreCase("reload")) {
            Reload.execute(sender);
            return true;
        }
        return false;
    }
}
