// UltraCustomizer stand-in.
package me.TechsCode.UltraCustomizer.scriptSystem.objects;

import me.TechsCode.UltraCustomizer.scriptSystem.objects.datatypes.DataType;

public record Argument(String key, String name, DataType type, ElementInfo elementInfo) {
    public Object getValue(ScriptInstance instance) { return elementInfo.get(key); }
}
