/*
 * Starts the plug-in through the stub server entry point, then checks the config file on disk and
 * the static Config fields, which carry over between tests.
 */
package com.lanlaza.randomspawnplus;

import static org.junit.Assert.*;

import com.lanlaza.randomspawnplus.util.Config;

import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.plugin.java.JavaPlugin;
import org.junit.Test;

public class PluginTest {

    /**
     * This must equal the data folder that main builds from args[0] and the name in plugin.yml.
     */
    private final Path config = Path.of("target/plugins/RandomSpawnPlus/config.yml");

    private void enableWith(String yaml) throws Exception {
        // A null yaml leaves no file in place, as on a first start.
        Files.deleteIfExists(config);
        if (yaml != null) {
            Files.createDirectories(config.getParent());
            Files.writeString(config, yaml);
        }
        JavaPlugin.main(new String[] {"target/plugins"});
    }

    @Test
    public void firstStartWritesBundledConfigAndLoadsIt() throws Exception {
        // Cleared so the check proves that load set it, not an earlier test.
        Config.worldName = null;
        enableWith(null);
        assertArrayEquals(getClass().getResourceAsStream("/config.yml").readAllBytes(), Files.readAllBytes(config));
        assertEquals("world", Config.worldName);
    }

    @Test
    public void editedConfigIsKeptAndLoadedWithMissingKeysEmpty() throws Exception {
        String edited = "world-name: nether\nspawn-range:\n  max-x: 5\n";
        enableWith(edited);
        assertEquals(edited, Files.readString(config));
        assertEquals("nether", Config.worldName);
        assertEquals(5, Config.spawnRangeMaxX);
        assertEquals(0, Config.spawnRangeMinX);
        assertFalse(Config.onFirstJoin);
    }

    @Test
    public void brokenConfigStillEnablesAndKeepsSettings() throws Exception {
        // Seeded so the check shows that a failed parse keeps the prior value.
        Config.worldName = "kept";
        enableWith("world-name: [unclosed\n");
        assertEquals("kept", Config.worldName);
    }

}
