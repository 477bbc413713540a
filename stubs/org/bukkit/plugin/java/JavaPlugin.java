package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.plugin.Plugin;
import org.yaml.snakeyaml.Yaml;

/** Stand-in for the server's plug-in class. */
public abstract class JavaPlugin implements Plugin {
	public Path configFile;
	Config config;
	Logger logger = Logger.getLogger(getClass().getName());

	public void onLoad() { }

	public void onEnable() { }

	public void onDisable() { }

	public Command getCommand(String name) { return Bukkit.commands.get(name.toLowerCase()); }

	public Bukkit getServer() { return new Bukkit(); }

	public Logger getLogger() { return logger; }

	public Config getConfig() { return config; }

	public void reloadConfig() {
		config = new Config(new Yaml().load(getClass().getResourceAsStream("/config.yml")));
		try {
			// Top-level merge: a file section replaces the whole default section, unlike Bukkit's
			// per-key defaults.
			config.values.putAll(new Yaml().load(Files.readString(configFile)));
		} catch (IOException e) {
			// No file yet.
		}
	}

	public void saveConfig() {
		try {
			Files.createDirectories(configFile.getParent());
			Files.writeString(configFile, new Yaml().dump(config.values));
		} catch (IOException e) {
			getLogger().severe(e.toString());
		}
	}

	/** configFile read over the defaults in config.yml. */
	public record Config(Map<String, Object> values) {
		public Config options() { return this; }

		/**
		 * A no-op, unlike Bukkit's: reloadConfig already merges every default, so saveConfig
		 * always writes them.
		 */
		public void copyDefaults(boolean copy) { }

		public List<?> getList(String path) { return (List<?>) values.get(path); }

		public long getLong(String path) { return ((Number) values.get(path)).longValue(); }

		public Config getConfigurationSection(String path) { return new Config((Map<String, Object>) values.get(path)); }
	}
}
