/*
 * Turns left and right block clicks made with a golden hoe named, in gold, "AFK Zone Wand" into
 * the two corners of the clicking player's selection in the shared ZoneManager. Each such click is
 * cancelled and confirmed in chat.
 */
package com.sollalor.nxafkzone.listeners;

import com.sollalor.nxafkzone.zone.ZoneManager;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

/**
 * Left and right clicks with the wand set positions 1 and 2.
 */
public class WandListener implements Listener {

    private final ZoneManager zoneManager = ZoneManager.getInstance();

    @EventHandler
    public void onInteract(PlayerInteractEvent e) {
        ItemStack item = e.getItem();
        // An empty hand or any other item leaves the event alone, and the name must match the
        // coloured text exactly.
        if (item == null || item.getType() != Material.GOLDEN_HOE
                || !(ChatColor.GOLD + "AFK Zone Wand").equals(item.getItemMeta().getDisplayName())) return;

        Action action = e.getAction();
        if (action != Action.LEFT_CLICK_BLOCK && action != Action.RIGHT_CLICK_BLOCK) return;

        int corner = action == Action.LEFT_CLICK_BLOCK ? 0 : 1;
        e.setCancelled(true);
        zoneManager.setPosition(e.getPlayer(), corner, e.getClickedBlock().getLocation());
        e.getPlayer().sendMessage(ChatColor.GREEN + "Position " + (corner + 1) + " set.");
    }
}
