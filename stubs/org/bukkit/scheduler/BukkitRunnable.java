// Bukkit stand-in.
package org.bukkit.scheduler;
import org.bukkit.plugin.Plugin;
public abstract class BukkitRunnable implements Runnable {
	/**
	 * Runs at once; Bukkit waits and returns a task.
	 */
	public BukkitTask runTaskLater(Plugin plugin, long delay) { run(); return null; }
}
