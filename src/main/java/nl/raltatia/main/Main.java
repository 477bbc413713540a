/*
 * Runs configured console commands on a repeating delay. On enable it registers Ar for "AR", saves
 * default config values and stores itself in the static plugin field that Reload needs. It then
 * starts a task that reschedules itself after each run.
 */
package nl.raltatia.main;

import net.md_5.bungee.api.ChatColor;

import nl.raltatia.commands.Ar;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    /**
     * Static handle for code without a plugin instance. It is null until onEnable assigns it.
     */
    public static Plugin plugin;
    @Override
    public void onLoad() { }

    @Override
    public void onEnable() {
        getCommand("AR").setExecutor(new Ar());
        // Together with saveConfig, this writes the bundled default values for any missing keys
        // into the config file.
        getConfig().options().copyDefaults(true);
        saveConfig();
        this.plugin = this;
        Bukkit.getConsoleSender().sendMessage(ChatColor.GRAY + "===================================");
        Bukkit.getConsoleSender().sendMessage(ChatColor.YELLOW + "     AutoRUN Has been Enabled!");
        Bukkit.getConsoleSender().sendMessage(ChatColor.YELLOW + "====== Welcome Server Owner! ======");
        Bukkit.getConsoleSender().sendMessage(ChatColor.GRAY + "===================================");
        starttimer();
    }

    // Runs the configured commands after "Settings.Timing" seconds, then reschedules itself
    private void starttimer() {
        // The delay is in ticks, at 20 per second: a Timing of 300 gives 6000 ticks, or five
        // minutes. Timing is read again each time the task is scheduled, so a reload takes effect
        // on the next interval.
        getServer().getScheduler().scheduleSyncDelayedTask(this, new Runnable() {
            @Override
            public void run() {
                // The "Commands" list is read again from the config on every run, so reloaded
                // entries apply at the next run.
                for (int i = 0; i < getConfig().getList("Commands").size(); i++) {
                    String CMD = getConfig().getList("Commands").get(i).toString();
                    // Strips only a leading slash, so "/say a/b" becomes "say a/b".
                    CMD = CMD.replaceFirst("^/", "");
                    Bukkit.dispatchCommand(Bukkit.getConsoleSender(), CMD);
                }
                // Scheduling the next run only after all commands are dispatched keeps the runs
                // from overlapping.
                starttimer();
            }
        }, getConfig().getConfigurationSection("Settings").getLong("Timing") * 20);
    }

    @Override
    public void onDisable() {
        getLogger().info("AutoRun Has been Disabled!");
    }

}
