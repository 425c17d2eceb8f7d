/*
 * Renames a player and gives them the skin of another account, and undoes this by switching back
 * to the name registered for the player's own UUID. The /nick and /unnick commands check the
 * sender type and a permission, and both then call setSkinAndName. That method fetches the target
 * profile and rewrites the live player's profile name and texture properties. It then hides the
 * player from every online client and kills them, and a few ticks later it respawns them and
 * announces the changed profile again. The delayed task is scheduled on the static instance set in
 * onEnable, so the plugin must be enabled first.
 */
package nick;

import api.GameProfileBuilder;
import api.UUIDFetcher;

import com.mojang.authlib.GameProfile;

import java.io.IOException;
import java.lang.reflect.Field;

import net.minecraft.server.v1_8_R3.PacketPlayInClientCommand;
import net.minecraft.server.v1_8_R3.PacketPlayOutEntityDestroy;
import net.minecraft.server.v1_8_R3.PacketPlayOutNamedEntitySpawn;
import net.minecraft.server.v1_8_R3.PacketPlayOutPlayerInfo;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public class Main extends JavaPlugin
{
	/**
	 * Set in onEnable and null before that; getInstance returns it as the owner of the delayed
	 * respawn task.
	 */
	private static Main instance;
	
	public String prefix = ChatColor.GRAY + "[" + ChatColor.RED + ChatColor.BOLD + "Nick" + ChatColor.RESET + ChatColor.GRAY + "] ";
	
	public void onEnable()
	{
		instance = this;
		
		// getCommand returns null for a command missing from the plugin descriptor, so both names
		// must be declared there.
		this.getCommand("nick").setExecutor(this);
		this.getCommand("unnick").setExecutor(this);
		
		Bukkit.getConsoleSender().sendMessage(prefix + "Plugin is started");
	}
	
	public void onDisable()
	{
		Bukkit.getConsoleSender().sendMessage(prefix + "Plugin is stopped");
	}
	
	public static Main getInstance()
	{
		return instance;
	}
	
	/**
	 * Always returns true, so Bukkit never echoes a usage message. The two name checks are
	 * separate ifs, and a sender that is not a player gets only the refusal message.
	 */
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args)
	{
		if(sender instanceof Player)
		{
			if(command.getName().equalsIgnoreCase("nick"))
			{
				Player p = (Player)sender;
				if(p.hasPermission("server.nick"))
				{
					if(args.length >= 1)
					{
						// Only the first argument is used, so "/nick Foo bar" renames to Foo.
						this.setSkinAndName(args[0], p);
						p.sendMessage(prefix + "You have change you Nick to " + args[0]);
					}
					else
					{
						p.sendMessage(prefix + "/nick Name");
					}
				}
				else
				{
					p.sendMessage(prefix + "Du hast keine rechte dafür");
				}
			}
			if(command.getName().equalsIgnoreCase("unnick"))
			{
				Player p = (Player)sender;
				if(p.hasPermission("server.unnick"))
				{
					this.removeSkinAndName(p);
					p.sendMessage(prefix + "You have change you Nick to " + p.getName());
				}
				else
				{
					p.sendMessage(prefix + "You have No Permission");
				}
			}
		}
		else
		{
			sender.sendMessage(prefix + "You must be a Player");
		}
		return true;
	}
	
	public void removeSkinAndName(Player p)
	{
		// Looks up the name currently registered for the player's UUID and applies it like any
		// other nick, which restores both the name and the skin.
		this.setSkinAndName(UUIDFetcher.getName(p.getUniqueId()), p);
	}
	
    public void setSkinAndName(String name, Player p) 
    {
        final CraftPlayer cp = (CraftPlayer)p;
        GameProfile profile;
        try {
            // Fetched first, so a failed lookup throws before the player's profile has been
            // touched.
            profile = GameProfileBuilder.fetch(UUIDFetcher.getUUID(name));
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        // Properties is a multimap, and clearing the key before putAll keeps the old skin from
        // staying beside the new one.
        cp.getHandle().getProfile().getProperties().removeAll("textures");
        // the profile name has no setter, so it is overwritten via reflection
        try {
            final Field f = cp.getHandle().getProfile().getClass().getDeclaredField("name");
            f.setAccessible(true);
            f.set(cp.getHandle().getProfile(), name);
        }
        catch (NoSuchFieldException | SecurityException | IllegalArgumentException | IllegalAccessException e) {
            e.printStackTrace();
        }
        cp.getHandle().getProfile().getProperties().putAll("textures", profile.getProperties().get("textures"));
        // hide the player from everyone so the new profile can be sent afterwards
        for (final Player online : Bukkit.getOnlinePlayers()) {
            final CraftPlayer onlineCp = (CraftPlayer)online;
            onlineCp.getHandle().playerConnection.sendPacket(new PacketPlayOutPlayerInfo(PacketPlayOutPlayerInfo.EnumPlayerInfoAction.REMOVE_PLAYER, cp.getHandle()));
        }
        for (final Player online : Bukkit.getOnlinePlayers()) {
            final CraftPlayer onlineCp = (CraftPlayer)online;
            onlineCp.getHandle().playerConnection.sendPacket(new PacketPlayOutEntityDestroy(cp.getHandle().getId()));
        }
        // killing and respawning the player makes their own client reload the skin
        final double health = cp.getHealth();
        final Location loc = cp.getLocation();
        cp.setHealth(0.0);
        // Runs 4 ticks later (0.2 s at 20 ticks per second), so the death is handled before the
        // respawn is requested.
        new BukkitRunnable() {
            public void run() {
                // Feeds a respawn request into the player's own connection as if their client had
                // sent it, so the player does not have to click respawn.
                cp.getHandle().playerConnection.a(new PacketPlayInClientCommand(PacketPlayInClientCommand.EnumClientCommand.PERFORM_RESPAWN));
                for (final Player online : Bukkit.getOnlinePlayers()) {
                    final CraftPlayer onlineCp = (CraftPlayer)online;
                    onlineCp.getHandle().playerConnection.sendPacket(new PacketPlayOutPlayerInfo(PacketPlayOutPlayerInfo.EnumPlayerInfoAction.ADD_PLAYER, cp.getHandle()));
                }
                for (final Player online : Bukkit.getOnlinePlayers()) {
                    // The player is not spawned as an entity on their own client and only gets the
                    // tab-list entry.
                    if (online == p) {
                        continue;
                    }
                    final CraftPlayer onlineCp = (CraftPlayer)online;
                    onlineCp.getHandle().playerConnection.sendPacket(new PacketPlayOutNamedEntitySpawn(cp.getHandle()));
                }
                cp.setHealth(health);
                cp.teleport(loc);
            }
        }.runTaskLater(getInstance(), 4L);
    }

}
