// UltraCustomizer stand-in; running the next element is the host's.
package me.TechsCode.UltraCustomizer.scriptSystem.objects;

public class Child {
    public void run(ScriptInstance instance) { }
}
