// Bukkit stand-in.
package org.bukkit;

public enum ChatColor {
    DARK_RED, BLUE, GREEN, RED, YELLOW, BOLD, RESET;

    @Override
    public String toString() { return "\u00a7" + "49acelr".charAt(ordinal()); }
}
