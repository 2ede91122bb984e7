// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import org.bukkit.Server;
import org.bukkit.plugin.Plugin;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin implements Plugin {
	private Server server;
	private Path dataFolder;
	private Config config;

	public final void init(Server server, Path dataFolder) {
		this.server = server;
		this.dataFolder = dataFolder;
	}

	public Server getServer() {
		return server;
	}

	public void onEnable() {
	}

	public void saveDefaultConfig() {
		Path file = dataFolder.resolve("config.yml");
		try {
			if (Files.notExists(file)) {
				Files.createDirectories(dataFolder);
				Files.copy(getClass().getResourceAsStream("/config.yml"), file);
			}
			// Bukkit's version only copies the file; here getConfig stays null until this runs.
			config = new Config(new Yaml().load(Files.readString(file)));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public Config getConfig() {
		return config;
	}

	@SuppressWarnings("unchecked")
	public record Config(Map<String, Object> values) {
		public boolean getBoolean(String key) {
			return Boolean.TRUE.equals(values.get(key));
		}

		public int getInt(String key) {
			return values.get(key) instanceof Number number ? number.intValue() : 0;
		}

		public List<Integer> getIntegerList(String key) {
			return (List<Integer>) values.getOrDefault(key, List.of());
		}

		/**
		 * This is a raw cast, where Bukkit converts each entry to a string.
		 */
		public List<String> getStringList(String key) {
			return (List<String>) values.getOrDefault(key, List.of());
		}
	}
}
