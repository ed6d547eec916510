/*
 * Replies to the command with the configured "telegram" text, with '&' color codes converted to
 * '§'. Writing exactly "false" in the config disables the reply. Any sender that is not a player
 * only causes a notice on standard output.
 */
package me.valrevel.commands;

import me.valrevel.PluginMain;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class Telegram implements CommandExecutor {

    private Plugin plugin = PluginMain.getPlugin(PluginMain.class);

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (sender instanceof Player) {
            // Fetched on every call; the comparison with "false" uses the text after the color
            // swap.
            String tg = plugin.getConfig().getString("telegram").replace("&","§");

            if ("false".equals(tg)) {
                return true;
            }
            Player player = (Player) sender;
            player.sendMessage(tg);
            return true;
        }
        System.out.println("You can't use this command! (Only player)");
        // Returning true here keeps Bukkit from adding the usage message.
        return true;
    }
}
