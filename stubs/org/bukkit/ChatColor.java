// Bukkit stand-in.
package org.bukkit;
public enum ChatColor { GRAY, RED, BOLD, RESET }
