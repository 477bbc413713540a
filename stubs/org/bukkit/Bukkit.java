/*
 * Unlike the real static facade over a running server, this stub loads the plug-in itself and
 * advances time only when tick is called.
 */
package org.bukkit;

import java.io.*;
import java.nio.file.*;
import java.util.*;

import org.bukkit.command.*;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/** Stand-in for the server: it starts the plug-in, ticks and reads the console. */
public class Bukkit {
	public static Map<String, Command> commands = new HashMap<>();
	static Map<Runnable, Long> tasks = new HashMap<>();
	static long now;

	public static void main(String[] args) throws Exception {
		JavaPlugin plugin = load();
		BufferedReader console = new BufferedReader(new InputStreamReader(System.in));
		for (String line = ""; !line.equals("stop"); Thread.sleep(50)) {
			tick();
			while (console.ready() && !(line = console.readLine()).equals("stop")) {
				dispatchCommand(getConsoleSender(), line);
			}
		}
		plugin.onDisable();
	}

	public static JavaPlugin load() throws Exception {
		Map<String, Object> description = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		((Map<String, Map<String, String>>) description.get("commands")).forEach((name, command) -> commands.put(name, new Command(command.get("usage"))));
		tasks.clear();
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
		plugin.configFile = Path.of("plugins", (String) description.get("name"), "config.yml");
		plugin.reloadConfig();
		plugin.onLoad();
		plugin.onEnable();
		return plugin;
	}

	public static void tick() {
		now++;
		new HashMap<>(tasks).forEach((task, due) -> {
			if (due <= now) {
				tasks.remove(task);
				task.run();
			}
		});
	}

	public Bukkit getScheduler() { return this; }

	/**
	 * Returns no task id, unlike BukkitScheduler's.
	 */
	public void scheduleSyncDelayedTask(Plugin plugin, Runnable task, long ticks) { tasks.put(task, now + ticks); }

	public static CommandSender getConsoleSender() { return System.out::println; }

	public static void dispatchCommand(CommandSender sender, String line) {
		String[] words = line.split(" ");
		Command command = commands.get(words[0]);
		if (command == null) {
			sender.sendMessage("Unknown command: " + line);
		} else if (!command.executor.onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length))) {
			sender.sendMessage(command.usage);
		}
	}
}
