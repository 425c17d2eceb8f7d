// Bukkit stand-in.
package org.bukkit;
import java.util.*;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import server.Server;
public class Bukkit {
	public static ConsoleCommandSender getConsoleSender() { return System.out::println; }
	/**
	 * Every loaded account counts as online.
	 */
	public static Collection<? extends Player> getOnlinePlayers() { return Server.players.values(); }
}
