/*
 * Starts the plugin: writes the bundled config.yml if none exists yet, binds each of the six
 * commands to its executor, and registers the PlayerJoin listener for events.
 */
package me.valrevel;

import me.valrevel.commands.Discord;
import me.valrevel.commands.Forum;
import me.valrevel.commands.Instagram;
import me.valrevel.commands.Store;
import me.valrevel.commands.Teamspeak;
import me.valrevel.commands.Telegram;
import me.valrevel.events.PlayerJoin;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginMain extends JavaPlugin {

    @Override
    public void onEnable() {
        saveDefaultConfig();
        // getCommand gives null for a name not declared under commands in plugin.yml, so each name
        // here must be declared there.
        getCommand("discord").setExecutor(new Discord());
        getCommand("forum").setExecutor(new Forum());
        getCommand("instagram").setExecutor(new Instagram());
        getCommand("store").setExecutor(new Store());
        getCommand("teamspeak").setExecutor(new Teamspeak());
        getCommand("telegram").setExecutor(new Telegram());
        Bukkit.getPluginManager().registerEvents(new PlayerJoin(), this);
    }
}
