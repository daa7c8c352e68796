// Bukkit stand-in; main() is the example host.
package org.bukkit;

import java.util.*;

import me.TechsCode.UltraCustomizer.scriptSystem.ElementRegistration;
import me.TechsCode.UltraCustomizer.scriptSystem.objects.*;

import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scoreboard.Scoreboard;
import org.yaml.snakeyaml.Yaml;

public class Server {
    public static final Server SERVER = new Server();
    public final Map<String, Player> players = new LinkedHashMap<>();
    public final Scoreboard scoreboard = new Scoreboard();
    private final List<Listener> listeners = new ArrayList<>();

    /**
     * Returns this server itself, unlike Bukkit, where getPluginManager gives a separate
     * PluginManager.
     */
    public Server getPluginManager() { return this; }

    /**
     * Ignores the plugin argument, unlike Bukkit's PluginManager, which rejects registration from
     * a plugin that is not enabled.
     */
    public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }

    /**
     * Calls handlers in registration order with no priority sorting, unlike Bukkit, which orders
     * them by EventPriority.
     */
    public void callEvent(Object event) throws ReflectiveOperationException {
        for (var listener : listeners) {
            for (var method : listener.getClass().getMethods()) {
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                    method.invoke(listener, event);
                }
            }
        }
    }

    public Player join(String name) throws ReflectiveOperationException {
        players.put(name, new Player(name));
        callEvent(new PlayerJoinEvent(players.get(name)));
        return players.get(name);
    }

    public ScriptInstance run(String line) throws ReflectiveOperationException {
        var words = line.split(" ", 2);
        var element = ElementRegistration.ELEMENTS.get(words[0]);
        var instance = new ScriptInstance();
        if (words[0].equals("add-objective")) {
            scoreboard.put(words[1], new Scoreboard.Objective());
        } else if (element == null) {
            System.out.println("Unknown element: " + words[0]);
        } else {
            var info = new ElementInfo();
            var arguments = element.getArguments(info);
            var values = words[1].split(" ", arguments.length);
            for (int i = 0; i < arguments.length; i++) {
                info.put(arguments[i].key(), switch (arguments[i].type()) {
                    case PLAYER -> players.containsKey(values[i]) ? players.get(values[i]) : join(values[i]);
                    case NUMBER -> Long.valueOf(values[i]);
                    default -> values[i];
                });
            }
            element.run(info, instance);
        }
        return instance;
    }

    public static void main(String[] args) throws Exception {
        Map<String, String> plugin = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        ((JavaPlugin) Class.forName(plugin.get("main")).getConstructor().newInstance()).onEnable();
        for (Scanner input = new Scanner(System.in); input.hasNextLine(); ) {
            System.out.println(SERVER.run(input.nextLine()) + " " + SERVER.players.values() + " " + SERVER.scoreboard);
        }
    }
}
