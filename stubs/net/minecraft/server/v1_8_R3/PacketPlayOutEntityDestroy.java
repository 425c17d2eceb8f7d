// Server stand-in.
package net.minecraft.server.v1_8_R3;
public class PacketPlayOutEntityDestroy implements Packet {
	/**
	 * Discards ids, which Minecraft stores.
	 */
	public PacketPlayOutEntityDestroy(int... ids) {}
}
