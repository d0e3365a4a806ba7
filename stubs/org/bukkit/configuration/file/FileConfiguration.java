// Stand-in for the Bukkit 1.12 API, not the real library: only the members this project calls.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

/** A YAML file, read once, whose values are found by dotted path. */
public class FileConfiguration {

	private final Object root;

	public FileConfiguration(File file) {
		try (Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
			root = new Yaml().load(reader);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/** The value at a path such as "A.1.B" (YAML reads the key 1 as a number), or null. */
	public String getString(String path) {
		Object value = root;
		for (String key : path.split("\\.")) {
			Object next = null;
			if (value instanceof Map) {
				for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
					if (String.valueOf(entry.getKey()).equals(key)) {
						next = entry.getValue();
					}
				}
			}
			value = next;
		}
		return value == null ? null : value.toString();
	}
}
