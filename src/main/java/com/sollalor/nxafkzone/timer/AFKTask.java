package com.sollalor.nxafkzone.timer;

import com.sollalor.nxafkzone.NxAFKZone;
import com.sollalor.nxafkzone.utils.ConfigUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

/**
 * Handles 1-second AFK reward timers.
 * Each player gets an independent BukkitRunnable task.
 */
public final class AFKTask {

    private static final Map<UUID, BukkitRunnable> tasks = new HashMap<>();

    private AFKTask() {}

    /**
     * Starts an AFK timer for the player if not already running.
     *
     * @param player The player to start the timer for
     */
    public static void start(Player player) {

        UUID uuid = player.getUniqueId();

        // Already running
        if (tasks.containsKey(uuid)) return;

        final int maxTime = ConfigUtil.getInt("afk.time", 60);

        BukkitRunnable task = new BukkitRunnable() {

            int timeLeft = maxTime;

            @Override
            public void run() {

                // Player offline safety
                if (!player.isOnline()) {
                    stop(player);
                    return;
                }

                // Show the countdown as a title every second
                player.sendTitle(
                        ChatColor.GOLD + "AFK ZONE",
                        ChatColor.GREEN + "Reward in: " + format(timeLeft),
                        0, 25, 0
                );

                // Reward time reached
                if (timeLeft <= 0) {

                    giveRewards(player);
                    timeLeft = maxTime;
                    return;
                }

                timeLeft--;
            }
        };

        task.runTaskTimer(NxAFKZone.getInstance(), 0L, 20L); // 1 second ticks

        tasks.put(uuid, task);
    }

    /**
     * Stops the AFK timer for a specific player and resets their title.
     *
     * @param player The player to stop the timer for
     */
    public static void stop(Player player) {

        UUID uuid = player.getUniqueId();

        if (!tasks.containsKey(uuid)) return;

        tasks.get(uuid).cancel();
        tasks.remove(uuid);

        player.resetTitle();
    }

    /**
     * Executes reward commands when a full AFK interval completes.
     *
     * @param player The player to dispatch rewards for.
     */
    private static void giveRewards(Player player) {
        for (String cmd : ConfigUtil.getConfig().getStringList("afk.rewards")) {
            Bukkit.dispatchCommand(
                    Bukkit.getConsoleSender(),
                    cmd.replace("{player}", player.getName())
            );
        }
    }

    /**
     * Formats seconds into mm:ss.
     */
    private static String format(int sec) {
        return String.format("%02d:%02d", sec / 60, sec % 60);
    }
}
