/*
 * When a world loads and "autolinksend" is exactly "true", starts one repeating task that
 * broadcasts the six link texts to the whole server. Any text equal to "false" is skipped on each
 * round. The broadcasting flag stops later world loads from starting a second timer.
 */
package me.valrevel.events;

import me.valrevel.PluginMain;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.world.WorldLoadEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.scheduler.BukkitRunnable;

public class PlayerJoin implements Listener {

    private Plugin plugin = PluginMain.getPlugin(PluginMain.class);
    /**
     * Set once the timer starts and never cleared here, so each listener instance starts at most
     * one timer.
     */
    private boolean broadcasting;

    @EventHandler
    public boolean onWorldLoad(WorldLoadEvent event) {
        String annunci = plugin.getConfig().getString("autolinksend");
        if ("true".equals(annunci) && !broadcasting) {
            broadcasting = true;
            int timer = plugin.getConfig().getInt("alsdelay");

            // Bukkit runs 20 ticks per second, so an alsdelay of 300 gives 6000 ticks, a
            // five-minute period.
            int periodTicks = timer * 20;
            // The texts are read only once here and captured by the task, so later config changes
            // do not reach a running broadcast.
            String discord = plugin.getConfig().getString("discord").replace("&", "§");
            String forum = plugin.getConfig().getString("forum").replace("&", "§");
            String instagram = plugin.getConfig().getString("instagram").replace("&", "§");
            String store = plugin.getConfig().getString("store").replace("&", "§");
            String teamspeak = plugin.getConfig().getString("teamspeak").replace("&", "§");
            String telegram = plugin.getConfig().getString("telegram").replace("&", "§");


            // The first round runs one tick after scheduling, then again every periodTicks ticks
            // on the server thread.
            new BukkitRunnable() {
                @Override
                public void run() {
                    if (!"false".equals(discord)) Bukkit.broadcastMessage(discord);
                    if (!"false".equals(forum)) Bukkit.broadcastMessage(forum);
                    if (!"false".equals(instagram)) Bukkit.broadcastMessage(instagram);
                    if (!"false".equals(store)) Bukkit.broadcastMessage(store);
                    if (!"false".equals(teamspeak)) Bukkit.broadcastMessage(teamspeak);
                    if (!"false".equals(telegram)) Bukkit.broadcastMessage(telegram);
                }
            }.runTaskTimer(plugin, 1, periodTicks);
            return true;
        }
        return true;
    }
}
