/*
 * Starts the plugin: registers the Mute command and the chat listener, writes the default config
 * if it is absent, and exposes a static instance for config lookups.
 */
package me.Teltera.Main;

import me.Teltera.Listener.ChatListener;
import me.Teltera.Listener.Mute;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
    public static Main instance;

    @Override
    public void onEnable() {
        Bukkit.getConsoleSender().sendMessage("Mute loaded!");
        this.getCommand("Mute").setExecutor(new Mute());
        this.saveDefaultConfig();
        // This is set before any command or chat event can call getInstance.
        instance = this;
        Bukkit.getPluginManager().registerEvents(new ChatListener(), this);
    }
    public static Main getInstance(){
        return instance;
    }


    @Override
    public void onDisable() {
        Bukkit.getConsoleSender().sendMessage("Mute onloaded!");
    }
}
