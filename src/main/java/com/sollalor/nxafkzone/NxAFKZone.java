/*
 * Plugin entry point that, on enable, stores itself in a static field, initializes configuration
 * through ConfigUtil, binds the afkzone command to one AFKZoneCommand and registers the move and
 * wand listeners. getInstance returns null until onEnable has run, because the static field starts
 * unset.
 */
package com.sollalor.nxafkzone;

import com.sollalor.nxafkzone.commands.AFKZoneCommand;
import com.sollalor.nxafkzone.listeners.PlayerMoveListener;
import com.sollalor.nxafkzone.listeners.WandListener;
import com.sollalor.nxafkzone.utils.ConfigUtil;

import org.bukkit.plugin.java.JavaPlugin;

public final class NxAFKZone extends JavaPlugin {

    private static NxAFKZone instance;

    @Override
    public void onEnable() {

        // Assigned first, so that code reached during or after enabling, such as AFKTask
        // scheduling its timers, gets this plugin from getInstance.
        instance = this;

        // ================= CONFIG =================
        ConfigUtil.init(this);

        // ================= COMMANDS =================
        if (getCommand("afkzone") != null) {
            // One object serves as both executor and tab completer, so both share the same
            // ZoneManager reference.
            AFKZoneCommand cmd = new AFKZoneCommand();
            getCommand("afkzone").setExecutor(cmd);
            getCommand("afkzone").setTabCompleter(cmd);
        }

        // ================= LISTENERS =================
        getServer().getPluginManager().registerEvents(new PlayerMoveListener(), this);
        getServer().getPluginManager().registerEvents(new WandListener(), this);

        getLogger().info("NxAFKZone enabled successfully.");
    }

    @Override
    public void onDisable() {
        getLogger().info("NxAFKZone disabled.");
    }

    public static NxAFKZone getInstance() {
        return instance;
    }
}
