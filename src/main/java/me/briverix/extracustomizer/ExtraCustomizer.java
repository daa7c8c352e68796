/*
 * Bukkit plugin entry point that adds UltraCustomizer script elements and restores stored
 * nicknames. On enable it seeds three config sections, registers itself as an event listener,
 * queues each element class with addElement and then hands every queued class to
 * ElementRegistration through registerAll. The element classes reach the same plugin through
 * getPlugin, edit its config and save it back to disk. When a player joins, onJoin reads the
 * "Nicknames" section that the nickname element writes. A class added after registerAll has run is
 * not registered unless registerElement is called for it directly.
 */
package me.briverix.extracustomizer;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import me.TechsCode.UltraCustomizer.scriptSystem.ElementRegistration;
import me.TechsCode.UltraCustomizer.scriptSystem.objects.Constructor;
import me.TechsCode.UltraCustomizer.scriptSystem.objects.Element;
import me.briverix.extracustomizer.elements.PlayerDelGlobalVariable;
import me.briverix.extracustomizer.elements.PlayerGetGlobalVariable;
import me.briverix.extracustomizer.elements.PlayerGetScore;
import me.briverix.extracustomizer.elements.PlayerHasFly;
import me.briverix.extracustomizer.elements.PlayerOpenCrafting;
import me.briverix.extracustomizer.elements.PlayerOpenEnderChest;
import me.briverix.extracustomizer.elements.PlayerRemoveNickName;
import me.briverix.extracustomizer.elements.PlayerSetNickName;
import me.briverix.extracustomizer.elements.PlayerSetScore;
import me.briverix.extracustomizer.elements.PlayerToggleFly;
import me.briverix.extracustomizer.elements.PleyerAddGlobalVariable;
import me.briverix.extracustomizer.elements.ServerAddGlobalVariable;
import me.briverix.extracustomizer.elements.ServerDelGlobalVariable;
import me.briverix.extracustomizer.elements.ServerGetGlobalVariable;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;

public final class ExtraCustomizer extends JavaPlugin implements Listener {

    /**
     * Classes queued for registration; registerAll walks this list in insertion order, and its
     * size is the count logged at startup.
     */
    public List<Class<? extends Element>> elements = new ArrayList<>();
    /**
     * onEnable never adds to this list, so registerAllConstructors does nothing unless
     * addConstructor is called before registerAll.
     */
    public List<Class<? extends Constructor>> constructors = new ArrayList<>();

    Logger log = Bukkit.getLogger();

    /**
     * Holds the object getConfig returned when the plugin was built. The elements call getConfig
     * themselves, so both see the same object as long as the config is not reloaded.
     */
    public FileConfiguration config = this.getConfig();

    @Override
    public void onEnable() {

        // saveDefaultConfig only writes the bundled file when none exists. The three empty-string
        // defaults plus copyDefaults(true) make sure each section key is present in the file that
        // saveConfig writes.
        this.saveDefaultConfig();
        config.addDefault("Global Variables", "");
        config.addDefault("Nicknames", "");
        config.addDefault("Player Variables", "");
        config.options().copyDefaults(true);
        this.saveConfig();
        // Needed for onJoin to receive PlayerJoinEvent; the plugin is both the listener and its
        // owner.
        getServer().getPluginManager().registerEvents(this, this);
        addElement(PlayerToggleFly.class);
        addElement(PlayerHasFly.class);
        addElement(PlayerOpenEnderChest.class);
        addElement(PlayerOpenCrafting.class);
        addElement(PlayerSetNickName.class);
        addElement(PlayerRemoveNickName.class);


        addElement(ServerAddGlobalVariable.class);
        addElement(ServerGetGlobalVariable.class);
        addElement(ServerDelGlobalVariable.class);

        addElement(PlayerDelGlobalVariable.class);
        addElement(PlayerGetGlobalVariable.class);
        addElement(PleyerAddGlobalVariable.class);

        addElement(PlayerSetScore.class);
        addElement(PlayerGetScore.class);
        // Must follow every addElement call, because only classes already in the lists get
        // registered. Constructors go before elements.
        registerAll();
        String messageStart = ChatColor.BLUE + "" + ChatColor.BOLD + "Extra Customizer " + ChatColor.YELLOW + ">> ";
        // Logs the size of the queued list, not a count of registrations that succeeded.
        log.info(messageStart + ChatColor.GREEN + "Registered " + elements.size() + " elements.");
        log.info(messageStart + ChatColor.GREEN + "Done Loading!");

    }

    @Override
    public void onDisable() {
        // Plugin shutdown logic
    }

    /**
     * HIGHEST runs after the lower priorities, so the display name set here replaces one set by a
     * lower-priority listener.
     */
    @EventHandler(priority = EventPriority.HIGHEST)
    public void onJoin(PlayerJoinEvent event) {
        Player player = event.getPlayer();
        // Path is "Nicknames." plus the UUID string, so a stored nickname survives a change of
        // account name. The value is taken as stored, with colour codes already translated.
        Object nickName = config.get("Nicknames." + player.getUniqueId().toString());
        // With no stored entry, the display name is reset to the account name, which undoes any
        // nickname left over in memory.
        if (nickName == null) {
            player.setDisplayName(player.getName());
        } else {
            player.setDisplayName((String) nickName);
        }

    }

    public void addElement(Class<? extends Element> element) {
        elements.add(element);
    }

    public void addConstructor(Class<? extends Constructor> constructor) {
        constructors.add(constructor);
    }

    public void registerElement(Class<? extends Element> element) {
        ElementRegistration.register(element);
    }

    public void registerConstructor(Class<? extends Constructor> constructor) {
        // The raw cast lets a Constructor class go through registerElement's Element-typed
        // parameter, so ElementRegistration receives it exactly as it would an element.
        registerElement((Class) constructor);
    }

    public void registerAllElements() {
        elements.forEach(this::registerElement);
    }

    public void registerAllConstructors() {
        constructors.forEach(this::registerConstructor);
    }

    public void registerAll() {
        registerAllConstructors();
        registerAllElements();
    }
}
