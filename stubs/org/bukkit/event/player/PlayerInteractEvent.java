/** Bukkit API stand-in. */
package org.bukkit.event.player;

import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.inventory.ItemStack;

public record PlayerInteractEvent(Player getPlayer, Action getAction, ItemStack getItem, Location getClickedBlock) {
    /**
     * Does nothing, unlike Bukkit, where cancelling stops the click's effect.
     */
    public void setCancelled(boolean cancel) {}
}
