// Stand-in for the Bukkit server: its players, its plugin manager, and a main that does the server's part.
package org.bukkit;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.world.WorldLoadEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public final class Bukkit {

    private static List<Player> players = List.of();
    private static PluginManager pluginManager;

    public static void broadcastMessage(String message) {
        players.forEach(player -> player.sendMessage(message));
        System.out.println("[Server] " + message);
    }

    public static PluginManager getPluginManager() {
        return pluginManager;
    }

    public static void main(String[] args) throws Exception {
        pluginManager = new PluginManager();
        Map<String, Object> description = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
        plugin.onEnable();
        Player player = new Player("Player");
        players = List.of(player);
        for (int world = 0; world < 3; world++) {
            // Three world loads are fixed here, while a real server fires one for each world it
            // loads.
            pluginManager.callEvent(new WorldLoadEvent());
        }
        CommandSender console = new CommandSender("CONSOLE");
        Scanner typed = new Scanner(System.in);
        while (typed.hasNextLine()) {
            String line = typed.nextLine();
            boolean inGame = line.startsWith("/");
            String[] words = line.substring(inGame ? 1 : 0).split(" ");
            Command command = plugin.getCommand(words[0]);
            if (command != null) {
                // The result is ignored here; Bukkit sends the command's usage message when its
                // executor returns false.
                command.execute(inGame ? player : console, words[0], Arrays.copyOfRange(words, 1, words.length));
            }
        }
    }
}
