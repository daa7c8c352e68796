// UltraCustomizer stand-in.
package me.TechsCode.UltraCustomizer.scriptSystem.objects;

public class DefaultChild extends Child {
    public DefaultChild(ElementInfo info, String key) { }
}
