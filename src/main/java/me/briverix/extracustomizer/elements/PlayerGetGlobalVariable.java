/*
 * Reads a value stored for one player in this plugin's config and hands it to the script as the
 * string output "value". run takes its arguments by position and looks up Player
 * Variables.<uuid>.<name>. It registers the result and then continues through the "next"
 * connector, even when the lookup inside the try failed; in that case only a log line is written.
 */
package me.briverix.extracustomizer.elements;

import java.util.logging.Logger;

import me.TechsCode.UltraCustomizer.UltraCustomizer;
import me.TechsCode.UltraCustomizer.commons.lang.exception.ExceptionUtils;
import me.TechsCode.UltraCustomizer.scriptSystem.objects.Argument;
import me.TechsCode.UltraCustomizer.scriptSystem.objects.Child;
import me.TechsCode.UltraCustomizer.scriptSystem.objects.DefaultChild;
import me.TechsCode.UltraCustomizer.scriptSystem.objects.Element;
import me.TechsCode.UltraCustomizer.scriptSystem.objects.ElementInfo;
import me.TechsCode.UltraCustomizer.scriptSystem.objects.OutcomingVariable;
import me.TechsCode.UltraCustomizer.scriptSystem.objects.ScriptInstance;
import me.TechsCode.UltraCustomizer.scriptSystem.objects.datatypes.DataType;
import me.TechsCode.UltraCustomizer.tpl.XMaterial;
import me.briverix.extracustomizer.ExtraCustomizer;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class PlayerGetGlobalVariable extends Element {
    public PlayerGetGlobalVariable(UltraCustomizer plugin) {
        super(plugin);
    }

    @Override
    public String getName() {
        return "Get Player Global Variable";
    }

    @Override
    public String getInternalName() {
        return "get-player-global-variable";
    }

    @Override
    public boolean isHidingIfNotCompatible() {
        return false;
    }

    @Override
    public XMaterial getMaterial() {
        return XMaterial.BOOK;
    }

    @Override
    public String[] getDescription() {
        return new String[]{"Get a Player Variable from Config"};
    }

    @Override
    public Argument[] getArguments(ElementInfo elementInfo) {
        // run reads index 0 as the name and index 1 as the player, so reordering this array alone
        // breaks its casts.
        return new Argument[]{new Argument("name", "Name", DataType.STRING, elementInfo), new Argument("player", "Player", DataType.PLAYER, elementInfo)};
    }

    @Override
    public OutcomingVariable[] getOutcomingVariables(ElementInfo elementInfo) {
        return new OutcomingVariable[]{new OutcomingVariable("value", "value", DataType.STRING, elementInfo)};
    }

    @Override
    public Child[] getConnectors(ElementInfo elementInfo) {
        return new Child[]{new DefaultChild(elementInfo, "next")};
    }

    @Override
    public void run(ElementInfo info, ScriptInstance instance) {
        String name = (String) getArguments(info)[0].getValue(instance);
        Player player = (Player) getArguments(info)[1].getValue(instance);
        String uuid = player.getUniqueId().toString();
        try {
            FileConfiguration config = ExtraCustomizer.getPlugin(ExtraCustomizer.class).getConfig();
            // Bukkit splits paths on dots, so name "rank" reads Player Variables -> <uuid> ->
            // rank, while a name like "a.b" goes one level deeper. A missing key gives null, which
            // is registered as is. A stored non-string, such as a number, fails the cast, so
            // nothing is registered.
            String value = (String) config.get("Player Variables." + uuid + "." + name);
            getOutcomingVariables(info)[0].register(instance, () -> value);
        } catch (Exception ex) {
            Logger log = Bukkit.getLogger();
            String messageStart = ChatColor.BLUE + "" + ChatColor.BOLD + "Extra Customizer " + ChatColor.YELLOW + ">> ";
            // ExceptionUtils.getMessage gives the short class name and the message, e.g.
            // "ClassCastException: ...", and the line is logged at INFO level.
            log.info(messageStart + ChatColor.DARK_RED + "" + ChatColor.BOLD + "ERROR:" + ChatColor.RESET + ChatColor.RED + ExceptionUtils.getMessage(ex));
        }
        // Placed after the try/catch so that a failed lookup does not stop the rest of the script.
        getConnectors(info)[0].run(instance);
    }
}
