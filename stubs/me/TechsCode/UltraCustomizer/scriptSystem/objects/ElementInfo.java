// UltraCustomizer stand-in.
package me.TechsCode.UltraCustomizer.scriptSystem.objects;

public class ElementInfo extends java.util.HashMap<String, Object> {
}
