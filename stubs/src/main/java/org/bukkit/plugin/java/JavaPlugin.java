// Stand-in for Bukkit's JavaPlugin: a plug-in's main class, the commands of its plugin.yml and its config.yml.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin implements Plugin {

    private static JavaPlugin plugin;
    private final Map<String, Command> commands = new HashMap<>();
    private final File configFile;
    private FileConfiguration config;

    public JavaPlugin() {
        Map<String, Object> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
        ((Map<String, ?>) description.get("commands")).keySet().forEach(name -> commands.put(name, new Command()));
        configFile = new File("plugins/" + description.get("name"), "config.yml");
        plugin = this;
    }

    public static <T extends JavaPlugin> T getPlugin(Class<T> clazz) {
        // Returns the last constructed plugin cast to clazz, while Bukkit returns the plugin whose
        // class loader loaded clazz.
        return clazz.cast(plugin);
    }

    public void onEnable() {
    }

    public Command getCommand(String name) {
        return commands.get(name);
    }

    public void saveDefaultConfig() {
        if (!configFile.exists()) {
            configFile.getParentFile().mkdirs();
            try {
                Files.copy(getClass().getResourceAsStream("/config.yml"), configFile.toPath());
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    @Override
    public FileConfiguration getConfig() {
        if (config == null) {
            try {
                // No defaults are taken from the jar's config.yml here, so a key missing from the
                // file reads as null or 0, where Bukkit falls back to those defaults.
                config = new FileConfiguration(new Yaml().load(Files.readString(configFile.toPath())));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return config;
    }
}
