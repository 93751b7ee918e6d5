/** Bukkit API stand-in. */
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public class Player implements CommandSender {
    public final PlayerInventory inventory = new PlayerInventory();
    public Location location = new Location("world", 0, 64, 0);
    private final String name;

    public Player(String name) { this.name = name; }

    public String getName() { return name; }

    public UUID getUniqueId() { return UUID.nameUUIDFromBytes(name.getBytes()); }

    public boolean isOnline() { return true; }

    public PlayerInventory getInventory() { return inventory; }

    /**
     * Prints the title and subtitle as one chat line and ignores the fade and stay times.
     */
    public void sendTitle(String title, String subtitle, int fadeIn, int stay, int fadeOut) {
        sendMessage("title: " + title + " | " + subtitle);
    }

    public void resetTitle() { sendMessage("title reset"); }
}
