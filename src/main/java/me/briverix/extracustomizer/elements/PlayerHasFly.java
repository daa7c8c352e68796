/*
 * Reports whether a player is allowed to fly as the boolean output "fly", then continues through
 * the "next" connector. It takes a single player argument and reads the flag once.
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

public class PlayerHasFly extends Element {
    public PlayerHasFly(UltraCustomizer plugin) {
        super(plugin);
    }

    @Override
    public String getName() {
        return "Has Fly";
    }

    @Override
    public String getInternalName() {
        return "has-fly";
    }

    @Override
    public boolean isHidingIfNotCompatible() {
        return false;
    }

    @Override
    public XMaterial getMaterial() {
        return XMaterial.FEATHER;
    }

    @Override
    public String[] getDescription() {
        return new String[]{"Check if a Player can Fly"};
    }

    @Override
    public Argument[] getArguments(ElementInfo elementInfo) {
        return new Argument[]{new Argument("player", "Player", DataType.PLAYER, elementInfo)};
    }

    @Override
    public OutcomingVariable[] getOutcomingVariables(ElementInfo elementInfo) {
        return new OutcomingVariable[]{new OutcomingVariable("fly", "Fly", DataType.BOOLEAN, elementInfo)};
    }

    @Override
    public Child[] getConnectors(ElementInfo elementInfo) {
        return new Child[]{new DefaultChild(elementInfo, "next")};
    }

    @Override
    public void run(ElementInfo info, ScriptInstance instance) {
        Player player = (Player) getArguments(info)[0].getValue(instance);
        // getAllowFlight is the permission to fly, as in creative mode, not whether the player is
        // in the air now, which isFlying reports. After one toggle-fly on a player who could not
        // fly, this outputs true.
        boolean fly = player.getAllowFlight();
        // The lambda returns this captured flag, so the output does not follow later changes to
        // the permission.
        getOutcomingVariables(info)[0].register(instance, () -> fly);
        getConnectors(info)[0].run(instance);
    }
}
