// Server stand-in.
package net.minecraft.server.v1_8_R3;
public class PlayerConnection {
	private final String account;
	public PlayerConnection(String account) { this.account = account; }
	/**
	 * Prints packet names; nothing is transmitted.
	 */
	public void sendPacket(Packet packet) { System.out.println(account + " <- " + packet.getClass().getSimpleName()); }
	public void a(PacketPlayInClientCommand packet) {}
}
