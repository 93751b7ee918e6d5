/** Bukkit API stand-in. */
package org.bukkit;

public enum ChatColor {
    GOLD, GRAY, GREEN, RED, YELLOW;

    /**
     * Gives an empty string, unlike Bukkit, which gives a colour code.
     */
    @Override
    public String toString() { return ""; }
}
