/*
 * Blocks chat from players listed in Mute's name list, replying with the configured mute message.
 */
package me.Teltera.Listener;

import me.Teltera.Main.Main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class ChatListener implements Listener {
    @EventHandler
    public void onChat(AsyncPlayerChatEvent e)
    {

        Player p = e.getPlayer();
        // Matching uses the exact name string that Mute stored.
        if(Mute.not_allowed_to_chat.contains(p.getName()))
        {
            p.sendMessage(Main.getInstance().getConfig().getString("Config.mutemsg"));
            e.setCancelled(true);
        }
    }

}
