package com.sollalor.nxafkzone.listeners;

import com.sollalor.nxafkzone.timer.AFKTask;
import com.sollalor.nxafkzone.zone.ZoneManager;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.event.player.PlayerTeleportEvent;

/**
 * Detects when a player enters or leaves an AFK zone.
 * Optimized to only trigger events when the player enters/leaves zones,
 * not just crossing blocks inside.
 */
public class PlayerMoveListener implements Listener {

    private final ZoneManager zoneManager = ZoneManager.getInstance();

    @EventHandler
    public void onMove(PlayerMoveEvent e) {
        // Only check if the block coordinates changed
        if (e.getFrom().getBlock().equals(e.getTo().getBlock())) return;

        Player p = e.getPlayer();

        // Check if player was in any zone before & now
        boolean inFrom = zoneManager.isInAnyZone(e.getFrom());
        boolean inTo = zoneManager.isInAnyZone(e.getTo());

        // Entered zone
        if (!inFrom && inTo) AFKTask.start(p);

        // Exited zone
        if (inFrom && !inTo) AFKTask.stop(p);
    }

    @EventHandler
    public void onTeleport(PlayerTeleportEvent e) {
        if (zoneManager.isInAnyZone(e.getTo())) AFKTask.start(e.getPlayer());
        else AFKTask.stop(e.getPlayer());
    }

    @EventHandler
    public void onRespawn(PlayerRespawnEvent e) {
        if (zoneManager.isInAnyZone(e.getRespawnLocation())) AFKTask.start(e.getPlayer());
        else AFKTask.stop(e.getPlayer());
    }
}
