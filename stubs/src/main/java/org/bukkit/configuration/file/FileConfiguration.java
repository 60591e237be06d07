// Stand-in for the Bukkit API: the values of config.yml over the defaults of the plugin jar.
package org.bukkit.configuration.file;

import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	
	private final Map<String, Object> values;
	private final Map<String, Object> defaults;
	private String header = "";
	
	public FileConfiguration(Map<String, Object> values, Map<String, Object> defaults) {
		this.values = values;
		this.defaults = defaults;
	}
	
	public FileConfiguration options() {
		return this;
	}
	
	// Defaults are never copied into the values.
	public boolean copyDefaults() {
		return false;
	}
	
	public void header(String header) {
		this.header = header;
	}
	
	public int getInt(String path) {
		Object value = values.getOrDefault(path, defaults.get(path));
		return value instanceof Number ? ((Number) value).intValue() : 0;
	}
	
	public void set(String path, Object value) {
		values.put(path, value);
	}
	
	public String saveToString() {
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		return header.replaceAll("(?m)^", "# ") + "\n" + new Yaml(options).dump(values);
	}
}
