/**
 * Bukkit API stand-in for a Minecraft server and its plugin manager: starts plugin.yml's plugin, plays
 * stdin lines NAME /LABEL ARGS, NAME tab LABEL ARGS, NAME left|right|move X Y Z, wait SECONDS.
 */
package org.bukkit;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;
import org.yaml.snakeyaml.Yaml;

public class Server {
    public final Map<String, Command> commands = new HashMap<>();
    private final List<Listener> listeners = new ArrayList<>();
    public final List<BukkitRunnable> tasks = new ArrayList<>();
    private final Map<String, Player> players = new HashMap<>();
    public final CommandSender console = () -> "CONSOLE";
    public final JavaPlugin plugin;
    public long tick;

    public Server(Path folder) throws Exception {
        Bukkit.server = this;
        Map<String, ?> yml = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
        for (String label : ((Map<String, ?>) yml.get("commands")).keySet()) commands.put(label, new Command());
        plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getConstructor().newInstance();
        plugin.server = this;
        plugin.configFile = folder.resolve(yml.get("name") + "/config.yml");
        plugin.onEnable();
    }

    public Server getPluginManager() { return this; }

    public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }

    public boolean dispatchCommand(CommandSender sender, String line) { return (Boolean) call(sender, line, false); }

    private Object call(CommandSender sender, String line, boolean tab) {
        String[] words = line.split(" ", -1), args = Arrays.copyOfRange(words, 1, words.length);
        Command command = commands.get(words[0]);
        if (command == null) {
            console.sendMessage(sender.getName() + " ran: " + line);
            return false;
        }
        // A command whose executor or completer was never set throws here.
        return tab ? command.tabCompleter.onTabComplete(sender, command, words[0], args)
                : command.executor.onCommand(sender, command, words[0], args);
    }

    public void play(String line) throws Exception {
        String[] w = line.split(" ", 3);
        if (w[0].equals("wait")) {
            // Each waited second runs 20 ticks back to back, with no real delay.
            for (long end = tick + 20 * Long.parseLong(w[1]); tick < end; tick++) {
                for (BukkitRunnable task : List.copyOf(tasks)) {
                    if (task.cancelled || task.nextTick > tick) continue;
                    task.nextTick += task.period;
                    task.run();
                }
            }
            return;
        }
        CommandSender sender = w[0].equals("CONSOLE") ? console : players.computeIfAbsent(w[0], Player::new);
        if (w[1].startsWith("/")) dispatchCommand(sender, line.substring(w[0].length() + 2));
        if (w[1].equals("tab")) sender.sendMessage("tab: " + call(sender, w[2], true));
        if (!(sender instanceof Player player) || !w[1].matches("left|right|move")) return;
        Scanner xyz = new Scanner(w[2]);
        Location to = new Location("world", xyz.nextInt(), xyz.nextInt(), xyz.nextInt());
        Object event = w[1].equals("move") ? new PlayerMoveEvent(player, player.location, to)
                : new PlayerInteractEvent(player, Action.valueOf(w[1].toUpperCase() + "_CLICK_BLOCK"),
                        player.inventory.isEmpty() ? null : player.inventory.get(0), to);
        for (Listener listener : listeners) {
            for (var method : listener.getClass().getMethods()) {
                // Calls every public method whose one parameter is exactly this event class, with
                // or without @EventHandler, whereas Bukkit calls only annotated handlers.
                if (List.of(method.getParameterTypes()).equals(List.of(event.getClass()))) method.invoke(listener, event);
            }
        }
        if (event instanceof PlayerMoveEvent) player.location = to;
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server(Path.of("plugins"));
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) server.play(in.nextLine());
        server.plugin.onDisable();
    }
}
