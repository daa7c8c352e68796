/*
 * Script element that sets a player's score on a named objective of the scoreboard that player is
 * currently viewing. It works only on an objective that already exists and does not touch the
 * plugin config. run reads the arguments by index: the objective name, then the player, then the
 * score. A failure is logged and the script still moves on to "next".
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

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class PlayerSetScore extends Element {
    public PlayerSetScore(UltraCustomizer plugin) {
        super(plugin);
    }

    @Override
    public String getName() {
        return "Set Player Score";
    }

    @Override
    public String getInternalName() {
        return "set-player-score";
    }

    @Override
    public boolean isHidingIfNotCompatible() {
        return false;
    }

    @Override
    public XMaterial getMaterial() {
        return XMaterial.PAPER;
    }

    @Override
    public String[] getDescription() {
        return new String[]{"Set a Player's Score'"};
    }

    @Override
    public Argument[] getArguments(ElementInfo elementInfo) {
        // The NUMBER argument at index 2 is read as a Long in run. Indices 0 and 1 are the
        // objective name and the player.
        return new Argument[]{new Argument("objective-name", "Objective Name", DataType.STRING, elementInfo),
                                new Argument("player", "Player", DataType.PLAYER, elementInfo),
                                new Argument("score", "Score", DataType.NUMBER, elementInfo)};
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
        String name = (String) getArguments(info)[0].getValue(instance);
        Player player = (Player) getArguments(info)[1].getValue(instance);
        // The cast sits outside the try, so a value that is not a Long throws out of run and skips
        // the next connector.
        Long score = (Long) getArguments(info)[2].getValue(instance);
        try {
            // The entry is the account name, not the UUID or display name. If no objective has
            // that name, getObjective returns null and the call throws, which is logged.
            // Math.toIntExact rejects values outside the int range: for example, 3000000000 raises
            // ArithmeticException and the score is left unchanged. A null score also fails while
            // unboxing.
            player.getScoreboard().getObjective(name).getScore(player.getName()).setScore(Math.toIntExact(score));
        } catch (Exception ex) {
            Logger log = Bukkit.getLogger();
            String messageStart = ChatColor.BLUE + "" + ChatColor.BOLD + "Extra Customizer " + ChatColor.YELLOW + ">> ";
            log.info(messageStart + ChatColor.DARK_RED + "" + ChatColor.BOLD + "ERROR:" + ChatColor.RESET + ChatColor.RED + ExceptionUtils.getMessage(ex));
        }
        // Runs after either outcome, so later elements cannot tell whether the score was set.
        getConnectors(info)[0].run(instance);
    }
}
