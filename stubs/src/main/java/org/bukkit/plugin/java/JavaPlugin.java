// Stand-in for the Bukkit API: the base of a plugin's main class, which the server enables.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
	
	private Server server;
	private String name;
	private File dataFolder;
	private FileConfiguration config;
	
	public void init(Server server, String name, File dataFolder) {
		this.server = server;
		this.name = name;
		this.dataFolder = dataFolder;
	}
	
	public abstract void onEnable();
	
	public abstract void onDisable();
	
	public Logger getLogger() {
		return Logger.getLogger(name);
	}
	
	public Server getServer() {
		return server;
	}
	
	public Command getCommand(String name) {
		return server.getCommand(name);
	}
	
	public void reloadConfig() {
		File file = new File(dataFolder, "config.yml");
		try (InputStream in = file.exists() ? Files.newInputStream(file.toPath()) : InputStream.nullInputStream();
				InputStream defaults = getClass().getResourceAsStream("/config.yml")) {
			config = new FileConfiguration(load(in), load(defaults));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
	
	public FileConfiguration getConfig() {
		// Returns null until reloadConfig runs, whereas Bukkit's getConfig loads the config on its
		// first call.
		return config;
	}
	
	public void saveConfig() {
		try {
			dataFolder.mkdirs();
			Files.writeString(new File(dataFolder, "config.yml").toPath(), config.saveToString());
		} catch (IOException e) {
			// Bukkit's saveConfig logs a failed write instead of throwing.
			throw new UncheckedIOException(e);
		}
	}
	
	private static Map<String, Object> load(InputStream in) {
		Map<String, Object> values = new Yaml().load(in);
		return values == null ? new LinkedHashMap<>() : values;
	}
}
