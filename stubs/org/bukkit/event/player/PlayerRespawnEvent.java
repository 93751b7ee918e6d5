/** Bukkit API stand-in. */
package org.bukkit.event.player;

import org.bukkit.Location;
import org.bukkit.entity.Player;

/**
 * The respawn location cannot be changed, unlike Bukkit.
 */
public record PlayerRespawnEvent(Player getPlayer, Location getRespawnLocation) {}
