// UltraCustomizer stand-in.
package me.TechsCode.UltraCustomizer.scriptSystem.objects;

public abstract class Constructor extends Element {
    public Constructor(Object plugin) { super(plugin); }
}
