/*
 * Replies to a player's command with the configured "discord" text, turning '&' color codes into
 * '§'. A value of exactly "false" sends nothing, and a non-player sender only gets a line on
 * standard output.
 */
package me.valrevel.commands;

import me.valrevel.PluginMain;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class Discord implements CommandExecutor {

    private Plugin plugin = PluginMain.getPlugin(PluginMain.class);

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (sender instanceof Player) {
            // The value is read from the plugin config on every call rather than kept in this
            // class.
            String discord = plugin.getConfig().getString("discord").replace("&","§");

            if ("false".equals(discord)) {
                return true;
            }
            Player player = (Player) sender;
            player.sendMessage(discord);
            return true;
        }
        System.out.println("You can't use this command! (Only player)");
        // Every path returns true, so Bukkit never shows the command's usage text.
        return true;
    }
}
