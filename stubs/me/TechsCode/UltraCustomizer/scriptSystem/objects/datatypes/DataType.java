// UltraCustomizer stand-in.
package me.TechsCode.UltraCustomizer.scriptSystem.objects.datatypes;

public enum DataType {
    STRING, NUMBER, BOOLEAN, PLAYER
}
