// UltraCustomizer stand-in.
package me.TechsCode.UltraCustomizer.scriptSystem.objects;

import me.TechsCode.UltraCustomizer.scriptSystem.objects.datatypes.DataType;

public record OutcomingVariable(String key, String name, DataType type, ElementInfo elementInfo) {
    public void register(ScriptInstance instance, DataRequester requester) { instance.put(key, requester.request()); }

    public interface DataRequester {
        Object request();
    }
}
