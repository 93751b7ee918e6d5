/** Bukkit API stand-in. */
package org.bukkit;

import org.bukkit.command.CommandSender;

public final class Bukkit {
    /**
     * Public here; Bukkit uses setServer.
     */
    public static Server server;

    public static CommandSender getConsoleSender() { return server.console; }

    public static boolean dispatchCommand(CommandSender sender, String line) { return server.dispatchCommand(sender, line); }
}
