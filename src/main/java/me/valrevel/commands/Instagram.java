/*
 * Answers the command with the configured "instagram" text, after replacing '&' with '§' so color
 * codes render in chat. Setting the value to exactly "false" disables the reply. Senders that are
 * not players are refused with a line on standard output.
 */
package me.valrevel.commands;

import me.valrevel.PluginMain;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class Instagram implements CommandExecutor {

    private Plugin plugin = PluginMain.getPlugin(PluginMain.class);

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (sender instanceof Player) {
            // The config is consulted on each use, so this class keeps no copy of the text.
            String instagram = plugin.getConfig().getString("instagram").replace("&","§");

            if ("false".equals(instagram)) {
                return true;
            }
            Player player = (Player) sender;
            player.sendMessage(instagram);
            return true;
        }
        System.out.println("You can't use this command! (Only player)");
        // Bukkit treats a false return as misuse, so this path returns true as well.
        return true;
    }
}
