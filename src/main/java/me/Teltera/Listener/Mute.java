/*
 * Handles the mute command, which toggles a player in a static name list that ChatListener checks
 * on each chat message. Player senders need the ab.mute permission, while the console skips that
 * check.
 */
package me.Teltera.Listener;

import java.util.Vector;

import me.Teltera.Main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Mute implements CommandExecutor {
    /**
     * Holds player names rather than Player objects. Vector's synchronized methods matter because
     * chat events can fire off the main thread.
     */
    public static Vector<String> not_allowed_to_chat = new Vector<>();
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (sender instanceof Player) {
            if (!((Player) sender).hasPermission("ab.mute")) {
                sender.sendMessage(Main.getInstance().getConfig().getString("Config.noperms"));
                return true;
            }
        }
        if (args.length == 1) {

            try {
                // getPlayerExact returns null when no online player has that exact name, so
                // p.getName() below throws and control lands in the catch.
                Player p = Bukkit.getPlayerExact(args[0]);
                // A second call on the same name undoes the first.
                if (not_allowed_to_chat.contains(p.getName())) {
                    not_allowed_to_chat.remove(p.getName());
                    sender.sendMessage(Main.getInstance().getConfig().getString("Config.unmute").replaceAll("%Player%", p.getDisplayName()));

                } else {
                    not_allowed_to_chat.add(p.getName());
                    sender.sendMessage(Main.getInstance().getConfig().getString("Config.mute").replaceAll("%Player%", p.getDisplayName()));
                }
            } catch (NullPointerException e) {
                // The target is not online, so only the typed name is available
                sender.sendMessage(Main.getInstance().getConfig().getString("Config.isnotonline").replace("%Player%", args[0]));
            }
        } else {
            sender.sendMessage(Main.getInstance().getConfig().getString("Config.usage"));
        }
        return true;
    }
}
