// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import org.bspfsystems.yamlconfiguration.file.*;
import org.bukkit.command.Command;

public abstract class JavaPlugin {
    private final Map<String, Command> commands = new HashMap<>();
    public File dataFolder;

    public abstract void onEnable();

    public abstract void onDisable();

    /**
     * Unknown labels get a new Command here, whereas Bukkit returns null.
     */
    public Command getCommand(String label) {
        return commands.computeIfAbsent(label.toLowerCase(), key -> new Command());
    }

    /**
     * Rereads the file on each call, whereas Bukkit caches the config.
     */
    public FileConfiguration getConfig() {
        return YamlConfiguration.loadConfiguration(new File(dataFolder, "config.yml"));
    }

    public void saveDefaultConfig() {
        var file = new File(dataFolder, "config.yml");
        dataFolder.mkdirs();
        try (var in = getClass().getResourceAsStream("/config.yml")) {
            if (!file.exists()) {
                Files.copy(in, file.toPath());
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
