// UltraCustomizer stand-in.
package me.TechsCode.UltraCustomizer.scriptSystem;

import java.util.*;

import me.TechsCode.UltraCustomizer.UltraCustomizer;
import me.TechsCode.UltraCustomizer.scriptSystem.objects.Element;

public class ElementRegistration {
    public static final Map<String, Element> ELEMENTS = new HashMap<>();

    public static void register(Class<? extends Element> element) {
        try {
            var created = element.getConstructor(UltraCustomizer.class).newInstance(new UltraCustomizer());
            ELEMENTS.put(created.getInternalName(), created);
        } catch (Exception ex) {
            throw new IllegalStateException(ex);
        }
    }
}
