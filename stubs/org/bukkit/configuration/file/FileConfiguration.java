// Stand-in for Bukkit's FileConfiguration.
package org.bukkit.configuration.file;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	private final Path file;
	private final Map<String, Object> values = new LinkedHashMap<>();

	public FileConfiguration(Path file) throws IOException {
		this.file = file;
		if (Files.exists(file)) {
			values.putAll(new Yaml().load(Files.readString(file)));
		}
	}

	public List<String> getStringList(String path) {
		// Paths are flat keys here; Bukkit splits dotted paths into sections.
		return new ArrayList<>((List<String>) values.getOrDefault(path, List.of()));
	}

	public void set(String path, Object value) {
		values.put(path, value);
	}

	public void save() throws IOException {
		Files.createDirectories(file.getParent());
		Files.writeString(file, new Yaml().dump(values));
	}
}
