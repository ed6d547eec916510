// Stand-in for Bukkit's FileConfiguration: the values of a config.yml.
package org.bukkit.configuration.file;

import java.util.Map;
import java.util.Objects;

public class FileConfiguration {

    private final Map<String, Object> values;

    public FileConfiguration(Map<String, Object> values) {
        this.values = values;
    }

    public String getString(String path) {
        return Objects.toString(values.get(path), null);
    }

    public int getInt(String path) {
        // Unlike Bukkit, a number written as a string, such as '5', reads as 0 here.
        return values.get(path) instanceof Number number ? number.intValue() : 0;
    }
}
