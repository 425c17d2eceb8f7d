// Bukkit stand-in.
package org.bukkit.plugin.java;
import org.bukkit.command.*;
import org.bukkit.plugin.Plugin;
import server.Server;
/**
 * Unlike Bukkit, onCommand stays abstract.
 */
public abstract class JavaPlugin implements Plugin, CommandExecutor {
	public PluginCommand getCommand(String name) { return Server.commands.get(name); }
	public void onEnable() {}
	public void onDisable() {}
}
