// Bukkit API and server stand-in: a console.
package org.bukkit;

import java.io.File;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {
    private static final Map<String, Player> players = new HashMap<>();
    private static final List<Listener> listeners = new ArrayList<>();

    public static CommandSender getConsoleSender() {
        return System.out::println;
    }

    public static Bukkit getPluginManager() {
        return new Bukkit();
    }

    /**
     * The plugin argument is ignored in this stub, whereas Bukkit ties the listener to the plugin.
     */
    public void registerEvents(Listener listener, JavaPlugin plugin) {
        listeners.add(listener);
    }

    /**
     * This lookup is case-sensitive, unlike Bukkit, which matches names ignoring case.
     */
    public static Player getPlayerExact(String name) {
        return players.get(name);
    }

    public static void main(String[] args) throws Exception {
        Map<String, String> description = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
        var plugin = (JavaPlugin) Class.forName(description.get("main")).getConstructor().newInstance();
        plugin.dataFolder = new File(args[0]);
        plugin.onEnable();
        var in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String line = in.nextLine();
            String[] words = line.split(" "), parts = line.split(": ", 2);
            var player = players.get(parts[0]);
            var text = player == null ? line : parts[1];
            if (words[0].equals("join")) {
                players.put(words[1], new Player(words[1], words.length > 2 && words[2].equals("op")));
            } else if (text.startsWith("/")) {
                words = text.substring(1).split(" ");
                var command = plugin.getCommand(words[0]);
                if (command.executor != null) {
                    command.executor.onCommand(player == null ? getConsoleSender() : player, command, words[0],
                            Arrays.copyOfRange(words, 1, words.length));
                }
            } else if (player != null) {
                var event = new AsyncPlayerChatEvent(player);
                for (Listener listener : listeners) {
                    // Every @EventHandler method gets the chat event whatever its parameter type,
                    // unlike Bukkit, which dispatches by event type.
                    for (var method : listener.getClass().getMethods()) {
                        if (method.isAnnotationPresent(EventHandler.class)) {
                            method.invoke(listener, event);
                        }
                    }
                }
                if (!event.cancelled) {
                    System.out.println("<" + player.getName() + "> " + text);
                }
            }
        }
        plugin.onDisable();
    }
}
