// UltraCustomizer stand-in.
package me.TechsCode.UltraCustomizer;

public class UltraCustomizer {
}
