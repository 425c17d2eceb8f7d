// Server stand-in.
package net.minecraft.server.v1_8_R3;
public class PacketPlayOutNamedEntitySpawn implements Packet {
	/**
	 * Ignores the entity; Minecraft copies its state.
	 */
	public PacketPlayOutNamedEntitySpawn(EntityHuman entity) {}
}
