/*
 * Script element that sets a player's display name and stores it under "Nicknames." plus the
 * player's UUID, so onJoin in ExtraCustomizer can apply it again on the next login. '&' colour
 * codes are converted before the name is applied or saved. run reads the arguments by index: the
 * player first, then the nickname. Errors from setting or saving are logged, and the script always
 * continues to the "next" connector.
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

public class PlayerSetNickName extends Element {
    public PlayerSetNickName(UltraCustomizer plugin) {
        super(plugin);
    }

    @Override
    public String getName() {
        return "Set Nickname";
    }

    @Override
    public String getInternalName() {
        return "set-nickname";
    }

    @Override
    public boolean isHidingIfNotCompatible() {
        return false;
    }

    @Override
    public XMaterial getMaterial() {
        return XMaterial.PLAYER_HEAD;
    }

    @Override
    public String[] getDescription() {
        return new String[]{"Set or Change a Player's Nickname"};
    }

    @Override
    public Argument[] getArguments(ElementInfo elementInfo) {
        // run reads index 0 as the player and index 1 as the nickname text.
        return new Argument[]{new Argument("player", "Player", DataType.PLAYER, elementInfo), new Argument("nick", "NickName", DataType.STRING, elementInfo)};
    }

    @Override
    public OutcomingVariable[] getOutcomingVariables(ElementInfo elementInfo) {
        return new OutcomingVariable[0];
    }

    @Override
    public Child[] getConnectors(ElementInfo elementInfo) {
        return new Child[]{new DefaultChild(elementInfo, "next")};
    }

    @Override
    public void run(ElementInfo info, ScriptInstance instance) {
        Player player = (Player) getArguments(info)[0].getValue(instance);
        String nick = (String) getArguments(info)[1].getValue(instance);
        // replaceAll takes "&" as a regex matching a literal ampersand. For example, "&aBob"
        // becomes "§aBob", which the client shows as green "Bob"; a plain '&' cannot be kept. A
        // null nick throws here, outside the try, so the next connector is skipped.
        nick = nick.replaceAll("&", "\u00a7");
        // Fetched outside the try, so a failure here is not logged by the handler below.
        FileConfiguration config = ExtraCustomizer.getPlugin(ExtraCustomizer.class).getConfig();
        try {
            // The display name changes first. If saving fails afterwards, the player keeps the
            // nickname for this session, but it may not reach the file and so will not return on
            // the next login.
            player.setDisplayName(nick);
            // The translated text is stored, so onJoin can apply it directly without converting it
            // again.
            config.set("Nicknames." + player.getUniqueId().toString(), nick);
            config.options().copyDefaults(true);
            ExtraCustomizer.getPlugin(ExtraCustomizer.class).saveConfig();
        } catch (Exception ex) {
            Logger log = Bukkit.getLogger();
            String messageStart = ChatColor.BLUE + "" + ChatColor.BOLD + "Extra Customizer " + ChatColor.YELLOW + ">> ";
            log.info(messageStart + ChatColor.DARK_RED + "" + ChatColor.BOLD + "ERROR:" + ChatColor.RESET + ChatColor.RED + ExceptionUtils.getMessage(ex));
        }
        // Always reached once the try block has finished, whether it succeeded or failed.
        getConnectors(info)[0].run(instance);
    }
}
