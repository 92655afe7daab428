// Stand-in for the Bukkit API; main enables the plug-in as a server does.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {

    private File dataFolder;

    public File getDataFolder() {
        return dataFolder;
    }

    public void saveResource(String path, boolean replace) {
        try (InputStream in = getClass().getResourceAsStream("/" + path)) {
            // This stub ignores replace and makes no folders, so an existing file or a missing
            // folder throws here; Bukkit creates the folders and only warns.
            Files.copy(in, new File(dataFolder, path).toPath());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void onEnable() {
    }

    public static void main(String[] args) throws Exception {
        Map<String, String> description = new Yaml().load(JavaPlugin.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.get("main")).getDeclaredConstructor().newInstance();
        plugin.dataFolder = new File(args.length > 0 ? args[0] : "plugins", description.get("name"));
        plugin.onEnable();
    }

}
