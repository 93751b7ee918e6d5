/*
 * Handles the afkzone command for players only, sending the first argument, matched without regard
 * to case, to one of these actions: handing out the wand, creating or deleting a zone through the
 * shared ZoneManager, listing zones, or showing help. A missing or unknown subcommand shows help.
 * Every path returns true, so Bukkit never prints the plugin's own usage text. Tab completion
 * offers the subcommand names, and zone names only for delete.
 */
package com.sollalor.nxafkzone.commands;

import com.sollalor.nxafkzone.zone.ZoneManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Main command handler for AFKZones.
 *
 * Features:
 * - /afkzone wand
 * - /afkzone create <name>
 * - /afkzone delete <name>
 * - /afkzone list
 * - /afkzone help
 */
public class AFKZoneCommand implements CommandExecutor, TabCompleter {

    /**
     * Read once when the handler is built, so every command and completion call afterwards uses
     * this same manager object.
     */
    private final ZoneManager zoneManager = ZoneManager.getInstance();

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

        // The pattern variable binds the sender as a Player, and the console or a command block
        // gets a plain text refusal instead.
        if (!(sender instanceof Player player)) {
            sender.sendMessage("Only players can use this command.");
            return true;
        }

        // Help is matched before the switch, so both a bare /afkzone and /afkzone HELP print the
        // menu.
        if (args.length == 0 || args[0].equalsIgnoreCase("help")) {
            sendHelp(player);
            return true;
        }

        // Lowercasing lets "Create" or "DELETE" reach the matching case.
        switch (args[0].toLowerCase()) {

            case "wand":
                giveWand(player);
                break;

            case "create":
                // Only args[1] is used as the name, so any words after it are ignored.
                if (args.length < 2) {
                    player.sendMessage(ChatColor.RED + "Usage: /afkzone create <name>");
                    return true;
                }

                // A false result from createZone is always reported to the player as both
                // positions not being set.
                if (zoneManager.createZone(player, args[1])) {
                    player.sendMessage(ChatColor.GREEN + "AFK Zone created: " + args[1]);
                } else {
                    player.sendMessage(ChatColor.RED + "Failed to create zone. Set both positions first.");
                }
                break;

            case "delete":
                if (args.length < 2) {
                    player.sendMessage(ChatColor.RED + "Usage: /afkzone delete <name>");
                    return true;
                }

                // The name goes to the manager exactly as typed, with no change of case.
                if (zoneManager.deleteZone(args[1])) {
                    player.sendMessage(ChatColor.GREEN + "AFK Zone deleted: " + args[1]);
                } else {
                    player.sendMessage(ChatColor.RED + "Zone not found.");
                }
                break;

            case "list":
                player.sendMessage(ChatColor.YELLOW + "AFK Zones:");
                // With no zones, only the header line is sent.
                for (String zone : zoneManager.getZones()) {
                    player.sendMessage(ChatColor.GRAY + "- " + zone);
                }
                break;

            default:
                sendHelp(player);
                break;
        }

        return true;
    }

    /**
     * Tab completion for all subcommands and zone names.
     */
    @Override
    public List<String> onTabComplete(CommandSender sender, Command command, String alias, String[] args) {

        // The same five names are returned whatever part of the first word has been typed.
        if (args.length == 1) {
            List<String> sub = new ArrayList<>();
            Collections.addAll(sub, "wand", "create", "delete", "list", "help");
            return sub;
        }

        // Only delete completes zone names, since create takes a new name.
        if (args.length == 2 && args[0].equalsIgnoreCase("delete")) {
            // A new list is built from the manager's zone names, so the caller gets its own copy.
            return new ArrayList<>(zoneManager.getZones());
        }

        return Collections.emptyList();
    }

    /**
     * Sends the plugin help menu to the player.
     */
    private void sendHelp(Player player) {
        player.sendMessage(ChatColor.GOLD + "---- AFKZone Commands ----");
        player.sendMessage(ChatColor.YELLOW + "/afkzone wand" + ChatColor.GRAY + " - Get selection wand");
        player.sendMessage(ChatColor.YELLOW + "/afkzone create <name>" + ChatColor.GRAY + " - Create AFK zone");
        player.sendMessage(ChatColor.YELLOW + "/afkzone delete <name>" + ChatColor.GRAY + " - Delete AFK zone");
        player.sendMessage(ChatColor.YELLOW + "/afkzone list" + ChatColor.GRAY + " - List AFK zones");
        player.sendMessage(ChatColor.YELLOW + "/afkzone help" + ChatColor.GRAY + " - Show this menu");
    }

    /**
     * Gives the player the AFKZone selection wand.
     */
    private void giveWand(Player player) {
        // The wand is a golden hoe, and setting its gold display name is the only change made to
        // its metadata.
        ItemStack wand = new ItemStack(Material.GOLDEN_HOE);
        ItemMeta meta = wand.getItemMeta();
        meta.setDisplayName(ChatColor.GOLD + "AFK Zone Wand");
        wand.setItemMeta(meta);

        player.getInventory().addItem(wand);
        player.sendMessage(ChatColor.GREEN + "You received the AFK Zone Wand.");
    }
}
