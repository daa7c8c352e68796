/*
 * Opens a crafting-table window for a player wherever they are, with no crafting table block
 * required, then continues through "next". It takes one player argument and has no outputs.
 */
package me.briverix.extracustomizer.elements;

import me.TechsCode.UltraCustomizer.UltraCustomizer;
import me.TechsCode.UltraCustomizer.scriptSystem.objects.Argument;
import me.TechsCode.UltraCustomizer.scriptSystem.objects.Child;
import me.TechsCode.UltraCustomizer.scriptSystem.objects.DefaultChild;
import me.TechsCode.UltraCustomizer.scriptSystem.objects.Element;
import me.TechsCode.UltraCustomizer.scriptSystem.objects.ElementInfo;
import me.TechsCode.UltraCustomizer.scriptSystem.objects.OutcomingVariable;
import me.TechsCode.UltraCustomizer.scriptSystem.objects.ScriptInstance;
import me.TechsCode.UltraCustomizer.scriptSystem.objects.datatypes.DataType;
import me.TechsCode.UltraCustomizer.tpl.XMaterial;

import org.bukkit.entity.Player;

public class PlayerOpenCrafting extends Element {
    public PlayerOpenCrafting(UltraCustomizer plugin) {
        super(plugin);
    }

    @Override
    public String getName() {
        return "Open Crafting Table";
    }

    @Override
    public String getInternalName() {
        return "open-crafting";
    }

    @Override
    public boolean isHidingIfNotCompatible() {
        return false;
    }

    @Override
    public XMaterial getMaterial() {
        return XMaterial.CRAFTING_TABLE;
    }

    @Override
    public String[] getDescription() {
        return new String[]{"Open a Crafting Table for a Player"};
    }

    @Override
    public Argument[] getArguments(ElementInfo elementInfo) {
        return new Argument[]{new Argument("player", "Player", DataType.PLAYER, elementInfo)};
    }

    @Override
    public OutcomingVariable[] getOutcomingVariables(ElementInfo elementInfo) {
        // No outputs, so run registers nothing on the script instance.
        return new OutcomingVariable[0];
    }

    @Override
    public Child[] getConnectors(ElementInfo elementInfo) {
        return new Child[]{new DefaultChild(elementInfo, "next")};
    }

    @Override
    public void run(ElementInfo info, ScriptInstance instance) {
        Player player = (Player) getArguments(info)[0].getValue(instance);
        // With a null location, Bukkit uses the player's own location. force=true opens the window
        // even though no workbench block stands there; with false and no block, nothing would
        // open. The returned view is not needed, so it is dropped.
        player.openWorkbench(null, true);
        getConnectors(info)[0].run(instance);
    }
}
