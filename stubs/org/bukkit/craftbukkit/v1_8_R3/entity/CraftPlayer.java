// CraftBukkit stand-in.
package org.bukkit.craftbukkit.v1_8_R3.entity;
import com.mojang.authlib.GameProfile;
import java.util.UUID;
import net.minecraft.server.v1_8_R3.EntityPlayer;
import org.bukkit.*;
import org.bukkit.entity.Player;
public class CraftPlayer implements Player {
	private final EntityPlayer entity;
	public boolean op;
	public CraftPlayer(GameProfile profile) { entity = new EntityPlayer(profile); }
	public EntityPlayer getHandle() { return entity; }
	public String getName() { return entity.getProfile().getName(); }
	public UUID getUniqueId() { return entity.getProfile().getId(); }
	/**
	 * Op alone decides every permission.
	 */
	public boolean hasPermission(String name) { return op; }
	public void sendMessage(String message) { System.out.println(getName() + ": " + message); }
	/**
	 * Health stays 20, setHealth is ignored, location is null, teleport moves nothing.
	 */
	public double getHealth() { return 20; }
	public void setHealth(double health) {}
	public Location getLocation() { return null; }
	public boolean teleport(Location location) { return true; }
}
