// Bukkit stand-in.
package org.bukkit;

public final class Bukkit {
    public static java.util.logging.Logger getLogger() {
        return java.util.logging.Logger.getLogger("Minecraft");
    }
}
