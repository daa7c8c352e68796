// UltraCustomizer stand-in.
package me.TechsCode.UltraCustomizer.scriptSystem.objects;

public class ScriptInstance extends java.util.LinkedHashMap<String, Object> {
}
