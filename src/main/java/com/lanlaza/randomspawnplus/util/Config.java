/*
 * Holds the plugin's settings as static fields filled from config.yml in the plugin's data folder.
 * create writes the bundled default file if none exists yet, then parses the file into a shared
 * YAML configuration. load then copies each key into its public field. create must run first,
 * because load returns without changing anything while no parsed file is held.
 */
package com.lanlaza.randomspawnplus.util;

import com.lanlaza.randomspawnplus.Plugin;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class Config {

    /**
     * Parsed file shared by create and load; it is null until create succeeds and is set back to
     * null when reading fails.
     */
    private static FileConfiguration fileConfig;
    /**
     * These initial values hold until load() reads a file, which overwrites every field.
     */
    public static boolean onFirstJoin = true;
    public static boolean onDeath = true;
    public static boolean noWaterSpawns = true;
    public static boolean noLavaSpawns = true;
    public static int spawnRangeMaxX = 1000;
    public static int spawnRangeMinX = -1000;
    public static int spawnRangeMaxZ = 1000;
    public static int spawnRangeMinZ = -1000;
    public static boolean blockedSpawnRangeEnabled = true;
    public static int blockedSpawnRangeMaxX = 100;
    public static int blockedSpawnRangeMinX = -100;
    public static int blockedSpawnRangeMaxZ = 100;
    public static int blockedSpawnRangeMinZ = -100;
    public static String worldName = "world";
    public static boolean factionsIntegration = false;
    public static boolean essentialsIntegration = false;
    public static boolean essentialsHomeIntegration = false;
    public static boolean usePermission = false;
    public static String permissionNode = "randomspawnplus.spawn";
    public static int wildCooldown = 60;

    /**
     * Each key missing from the file sets its field to false, 0 or null rather than keeping the
     * initial value, because no defaults are registered on the configuration.
     */
    public static void load() {
        FileConfiguration c = fileConfig;
        if (c == null) return;
        onFirstJoin = c.getBoolean("on-first-join");
        onDeath = c.getBoolean("on-death");
        // worldName becomes null if world-name is absent.
        worldName = c.getString("world-name");
        noWaterSpawns = c.getBoolean("no-water-spawns");
        noLavaSpawns = c.getBoolean("no-lava-spawns");
        spawnRangeMaxX = c.getInt("spawn-range.max-x");
        spawnRangeMinX = c.getInt("spawn-range.min-x");
        spawnRangeMaxZ = c.getInt("spawn-range.max-z");
        spawnRangeMinZ = c.getInt("spawn-range.min-z");
        usePermission = c.getBoolean("use-permission-node");
        blockedSpawnRangeEnabled = c.getBoolean("blocked-spawn-range.enabled");
        blockedSpawnRangeMaxX = c.getInt("blocked-spawn-range.max-x");
        blockedSpawnRangeMinX = c.getInt("blocked-spawn-range.min-x");
        blockedSpawnRangeMaxZ = c.getInt("blocked-spawn-range.max-z");
        blockedSpawnRangeMinZ = c.getInt("blocked-spawn-range.min-z");
        factionsIntegration = c.getBoolean("factions-integration");
        essentialsIntegration = c.getBoolean("essentials-integration");
        essentialsHomeIntegration = c.getBoolean("essentials-home-integration");
        wildCooldown = c.getInt("wild-cooldown");
    }

    public static void create(Plugin plugin) {
        File customConfigFile = new File(plugin.getDataFolder(), "config.yml");
        // The bundled copy is written only when no file exists, so edits made on disk are kept
        // across restarts.
        if (!customConfigFile.exists()) {
            // Creates the data folder if needed; the result is ignored.
            customConfigFile.getParentFile().mkdirs();
            plugin.saveResource("config.yml", false);
        }
        fileConfig = new YamlConfiguration();
        try {
            fileConfig.load(customConfigFile);
        } catch (IOException | InvalidConfigurationException e) {
            e.printStackTrace();
            fileConfig = null;
        }
    }

}
