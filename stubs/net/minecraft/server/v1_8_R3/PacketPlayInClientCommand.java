// Server stand-in.
package net.minecraft.server.v1_8_R3;
public class PacketPlayInClientCommand {
	public enum EnumClientCommand { PERFORM_RESPAWN }
	/**
	 * Ignores the command, which Minecraft stores.
	 */
	public PacketPlayInClientCommand(EnumClientCommand command) {}
}
