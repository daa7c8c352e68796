/*
 * Drives the plugin through the Server host. A static block records every log message and enables
 * the plugin once. run feeds command lines to the server and joins the output values of each line
 * into one list string.
 */
package me.briverix.extracustomizer;

import static org.bukkit.Server.SERVER;
import static org.junit.Assert.*;

import java.nio.file.*;
import java.util.*;

import org.bukkit.Bukkit;
import org.junit.Test;

public class ExtraCustomizerTest {
    static final List<String> LOGGED = new ArrayList<>();

    static {
        // The filter is installed before onEnable, so the startup message is LOGGED.get(0). The
        // filter returns the result of add, which is true, so records are still logged.
        Bukkit.getLogger().setFilter(record -> LOGGED.add(record.getMessage()));
        new ExtraCustomizer().onEnable();
    }

    static String run(String... lines) throws Exception {
        var values = new ArrayList<>();
        for (String line : lines) {
            // Lines that register nothing add nothing. In elements, the nineteen lines give only
            // eight values: each has-fly, get-global-variable and get-player-global-variable, plus
            // the kills score.
            values.addAll(SERVER.run(line).values());
        }
        return values.toString();
    }

    @Test
    public void startAndNicknames() throws Exception {
        assertTrue(LOGGED.get(0).endsWith("Registered 14 elements."));
        run("set-nickname Sam &aSam");
        // Reads config.yml from disk, checking that the nickname was saved with & turned into the
        // section sign.
        assertTrue(Files.readString(Path.of("plugins/ExtraCustomizer/config.yml")).matches("(?s)Global Variables:.*Nicknames:.*\u00a7aSam.*Player Variables:.*"));
        assertEquals("\u00a7aSam", SERVER.join("Sam").getDisplayName());
        run("remove-nickname Sam");
        assertEquals("Sam", SERVER.players.get("Sam").getDisplayName());
        assertEquals("Sam", SERVER.join("Sam").getDisplayName());
    }

    @Test
    public void elements() throws Exception {
        assertEquals("[true, false, hi all, null, op, null, guest, 7]", run("toggle-fly Ann", "has-fly Ann", "toggle-fly Ann",
                "has-fly Ann", "set-global-variable motd hi all", "get-global-variable motd", "remove-global-variable motd",
                "get-global-variable motd", "set-player-global-variable rank op Sam", "set-player-global-variable rank guest Ann",
                "get-player-global-variable rank Sam", "remove-player-global-variable rank Sam", "get-player-global-variable rank Sam",
                "get-player-global-variable rank Ann", "add-objective kills", "set-player-score kills Sam 7",
                "get-player-score kills Sam", "set-player-score deaths Sam 1", "get-player-score deaths Sam"));
        // Passes only because the score is registered as a Long; an Integer 7 would not equal 7L.
        assertEquals(7L, SERVER.run("get-player-score kills Sam").get("score"));
        // Three pieces mean exactly two error lines, and these come from the deaths commands,
        // since no deaths objective was added.
        assertEquals(3, String.join("", LOGGED).split("Extra Customizer \u00a7e>> \u00a74\u00a7lERROR:").length);
        var ann = SERVER.players.get("Ann");
        run("open-ender-chest Ann");
        assertSame(ann.getEnderChest(), ann.getOpenInventory());
        run("open-crafting Ann");
        assertEquals("WORKBENCH", ann.getOpenInventory());
    }
}
