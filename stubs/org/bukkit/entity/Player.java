// Bukkit stand-in.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.Server;
import org.bukkit.scoreboard.Scoreboard;

public class Player {
    private final String name;
    private final Object enderChest = new String("ENDER_CHEST");
    private String displayName;
    private boolean allowFlight;
    private Object openInventory;

    public Player(String name) { this.name = name; }

    public String getName() { return name; }
    /**
     * A name-based UUID, not an account id.
     */
    public UUID getUniqueId() { return UUID.nameUUIDFromBytes(name.getBytes()); }
    /**
     * Starts null, whereas Bukkit gives the player's name until one is set.
     */
    public String getDisplayName() { return displayName; }
    public void setDisplayName(String displayName) { this.displayName = displayName; }
    public boolean getAllowFlight() { return allowFlight; }
    public void setAllowFlight(boolean allowFlight) { this.allowFlight = allowFlight; }
    public Scoreboard getScoreboard() { return Server.SERVER.scoreboard; }
    public Object getEnderChest() { return enderChest; }
    public Object getOpenInventory() { return openInventory; }
    public void openInventory(Object inventory) { openInventory = inventory; }
    public void openWorkbench(Object location, boolean force) { openInventory = "WORKBENCH"; }

    @Override
    public String toString() { return name + ": " + displayName + ", fly " + allowFlight + ", open " + openInventory; }
}
