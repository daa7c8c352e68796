// Bukkit stand-in.
package org.bukkit.plugin.java;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.Callable;

import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
    private static JavaPlugin enabled;
    private final File file = new File("plugins/" + getClass().getSimpleName(), "config.yml");
    private final FileConfiguration config = new FileConfiguration();

    protected JavaPlugin() {
        enabled = this;
        file.getParentFile().mkdirs();
        // Loads the file alone, without Bukkit's defaults from the jar's config.yml.
        config.putAll(io(() -> file.exists() ? new Yaml().<Map<String, Object>>load(Files.readString(file.toPath())) : Map.of()));
    }

    /**
     * Casts whichever plugin was constructed last, whatever class is asked for.
     */
    public static <T extends JavaPlugin> T getPlugin(Class<T> plugin) { return plugin.cast(enabled); }

    public Server getServer() { return Server.SERVER; }

    public FileConfiguration getConfig() { return config; }

    public void saveConfig() { io(() -> Files.writeString(file.toPath(), new Yaml().dumpAsMap(config))); }

    public void saveDefaultConfig() { io(() -> file.exists() ? 0 : Files.copy(getClass().getResourceAsStream("/config.yml"), file.toPath())); }

    public void onEnable() { }

    public void onDisable() { }

    private static <T> T io(Callable<T> call) {
        try {
            return call.call();
        } catch (Exception ex) {
            throw new IllegalStateException(ex);
        }
    }
}
