/*
 * Keeps named AFK zones as corner pairs, plus each player's pending wand selection, in one shared
 * instance. setPosition fills a player's two corners, and createZone copies a complete selection
 * under a name, replacing any zone of that name. isInAnyZone then tests a location against every
 * zone's box, corners included.
 */
package com.sollalor.nxafkzone.zone;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.entity.Player;

/**
 * The AFK zones and each player's wand selection.
 */
public final class ZoneManager {

    private static final ZoneManager instance = new ZoneManager();

    /**
     * Insertion-ordered, so getZones lists names as they were created; re-creating a name keeps
     * its first place.
     */
    private final Map<String, Location[]> zones = new LinkedHashMap<>();
    private final Map<UUID, Location[]> selections = new HashMap<>();

    private ZoneManager() {}

    public static ZoneManager getInstance() {
        return instance;
    }

    /**
     * Sets corner 0 (position 1) or 1 (position 2).
     */
    public void setPosition(Player player, int corner, Location location) {
        // A player's first click makes an empty two-slot array, and a corner other than 0 or 1
        // throws.
        selections.computeIfAbsent(player.getUniqueId(), id -> new Location[2])[corner] = location;
    }

    /**
     * Copies the selection into a zone; false unless both positions are set.
     */
    public boolean createZone(Player player, String name) {
        Location[] corners = selections.getOrDefault(player.getUniqueId(), new Location[2]);
        if (corners[0] == null || corners[1] == null) return false;
        // Cloned so that later wand clicks leave the stored zone unchanged.
        zones.put(name, corners.clone());
        return true;
    }

    public boolean deleteZone(String name) {
        return zones.remove(name) != null;
    }

    public Set<String> getZones() {
        return zones.keySet();
    }

    /**
     * Whether the block lies in a zone, corners included.
     */
    public boolean isInAnyZone(Location loc) {
        for (Location[] c : zones.values()) {
            // Zones in other worlds are skipped, and between orders each axis, so corners at x 10
            // and x 4 accept x 4 through 10.
            if (c[0].getWorld().equals(loc.getWorld())
                    && between(loc.getBlockX(), c[0].getBlockX(), c[1].getBlockX())
                    && between(loc.getBlockY(), c[0].getBlockY(), c[1].getBlockY())
                    && between(loc.getBlockZ(), c[0].getBlockZ(), c[1].getBlockZ())) return true;
        }
        return false;
    }

    private static boolean between(int v, int a, int b) {
        return v >= Math.min(a, b) && v <= Math.max(a, b);
    }
}
