/*
 * When the server enables the plug-in, it passes itself to Config.create and then calls
 * Config.load.
 */
package com.lanlaza.randomspawnplus;

import com.lanlaza.randomspawnplus.util.Config;

import org.bukkit.plugin.java.JavaPlugin;

public class Plugin extends JavaPlugin {

    @Override
    public void onEnable() {
        Config.create(this);
        Config.load();
    }

}
