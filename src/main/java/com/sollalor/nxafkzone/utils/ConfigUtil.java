/*
 * Keeps the plugin given to init in a static field so other classes can read its config; init
 * writes the default config.yml if it is missing and must run before getConfig or getInt.
 */
package com.sollalor.nxafkzone.utils;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Writes the default config.yml if missing and reads it.
 */
public final class ConfigUtil {

    private static JavaPlugin plugin;

    private ConfigUtil() {}

    public static void init(JavaPlugin main) {
        plugin = main;
        plugin.saveDefaultConfig();
    }

    public static FileConfiguration getConfig() {
        return plugin.getConfig();
    }

    public static int getInt(String path, int def) {
        return getConfig().getInt(path, def);
    }
}
