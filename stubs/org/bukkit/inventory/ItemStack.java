/** Bukkit API stand-in. */
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public record ItemStack(Material getType, ItemMeta getItemMeta) {
    public ItemStack(Material type) { this(type, new ItemMeta()); }

    /**
     * Ignores its argument, unlike Bukkit, which stores the given meta.
     */
    public void setItemMeta(ItemMeta meta) {}
}
