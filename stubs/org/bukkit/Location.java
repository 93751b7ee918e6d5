/** Bukkit API stand-in. */
package org.bukkit;

/**
 * The world is a name string here and coordinates are whole blocks, unlike Bukkit's World and
 * doubles.
 */
public record Location(String getWorld, int getBlockX, int getBlockY, int getBlockZ) {
    public Location getBlock() { return this; }

    public Location getLocation() { return this; }
}
