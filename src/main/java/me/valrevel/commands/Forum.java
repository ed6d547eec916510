/*
 * Sends the configured "forum" text to the player who ran the command, with '&' turned into '§'
 * for color codes. The exact text "false" turns the reply off, and console senders get a notice on
 * standard output instead.
 */
package me.valrevel.commands;

import me.valrevel.PluginMain;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class Forum implements CommandExecutor {

    private Plugin plugin = PluginMain.getPlugin(PluginMain.class);

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (sender instanceof Player) {
            // The '&' swap runs before the "false" check, so a colored value such as "&cfalse" is
            // still sent.
            String forum = plugin.getConfig().getString("forum").replace("&","§");

            if ("false".equals(forum)) {
                return true;
            }
            Player player = (Player) sender;
            player.sendMessage(forum);
            return true;
        }
        System.out.println("You can't use this command! (Only player)");
        // Returning true on this path too keeps Bukkit from printing the usage line.
        return true;
    }
}
