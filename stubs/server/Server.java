// Server stand-in.
package server;
import api.*;
import java.io.File;
import java.util.*;
import org.bukkit.Bukkit;
import org.bukkit.command.PluginCommand;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.plugin.java.JavaPlugin;
public class Server {
	public static Map<String, CraftPlayer> players = new HashMap<>();
	public static Map<String, PluginCommand> commands = new HashMap<>();
	public static void main(String[] args) throws Exception {
		// Mojang lookups read local files under stubs/mojang instead of the web services.
		System.setProperty("mojang.api", "file:stubs/mojang");
		System.setProperty("mojang.session", "file:stubs/mojang");
		String yml = new Scanner(Server.class.getResourceAsStream("/plugin.yml")).useDelimiter("\\Z").next();
		for (String name : yml.split("commands:\\s*")[1].split(":.*\\s*")) commands.put(name, new PluginCommand(name));
		JavaPlugin plugin = (JavaPlugin) Class.forName(yml.split("main: ")[1].split("\n")[0]).newInstance();
		for (String account : new File("stubs/mojang/users/profiles/minecraft").list())
			players.put(account, new CraftPlayer(GameProfileBuilder.fetch(UUIDFetcher.getUUID(account))));
		plugin.onEnable();
		for (Scanner in = new Scanner(System.in); in.hasNextLine();) run(in.nextLine().split(" "));
		plugin.onDisable();
	}
	public static void run(String... words) {
		try {
			// op lines only set the flag, console gets a printing sender, and errors are printed
			// rather than thrown.
			if (words[0].equals("op")) players.get(words[1]).op = true;
			else commands.get(words[1]).execute(words[0].equals("console") ? Bukkit.getConsoleSender() : players.get(words[0]), words[1], Arrays.copyOfRange(words, 2, words.length));
		} catch (Exception e) {
			System.out.println(e);
		}
	}
}
