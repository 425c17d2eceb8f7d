// Server stand-in.
package net.minecraft.server.v1_8_R3;
import com.mojang.authlib.GameProfile;
public class EntityPlayer extends EntityHuman {
	private final GameProfile profile;
	public PlayerConnection playerConnection;
	public EntityPlayer(GameProfile profile) { this.profile = profile; playerConnection = new PlayerConnection(profile.getName()); }
	public GameProfile getProfile() { return profile; }
	/**
	 * Minecraft gives ids from a counter, not hashCode.
	 */
	public int getId() { return hashCode(); }
}
