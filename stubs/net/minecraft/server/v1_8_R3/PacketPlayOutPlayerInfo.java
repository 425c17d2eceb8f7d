// Server stand-in.
package net.minecraft.server.v1_8_R3;
public class PacketPlayOutPlayerInfo implements Packet {
	public enum EnumPlayerInfoAction { ADD_PLAYER, REMOVE_PLAYER }
	/**
	 * Discards action and players, unlike Minecraft.
	 */
	public PacketPlayOutPlayerInfo(EnumPlayerInfoAction action, EntityPlayer... players) {}
}
