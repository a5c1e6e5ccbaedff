// Stand-in for Forge's ConfigTracker: the registry of tracked mod configs, keyed by file name.
package net.minecraftforge.fml.config;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.Map;

public class ConfigTracker {
    public static final ConfigTracker INSTANCE = new ConfigTracker();
    private static Path configDir = Paths.get("config");
    private final Map<String, ModConfig> fileMap = new LinkedHashMap<>();

    public static Path configDir() {
        return configDir;
    }

    public static void setConfigDir(Path dir) {
        configDir = dir;
    }

    // Loads the file (defaults when missing, bad entries corrected), then writes it back so it exists.
    public void trackConfig(ModConfig config) {
        // A clashing file name replaces the earlier config, where Forge throws instead.
        fileMap.put(config.getFileName(), config);
        config.load();
        config.save();
    }

    public String getConfigFileName(String modId, ModConfig.Type type) {
        for (ModConfig config : fileMap.values()) {
            if (config.getModId().equals(modId) && config.getType() == type) {
                return config.getFileName();
            }
        }
        return null;
    }

    public Map<String, ModConfig> fileMap() {
        return fileMap;
    }

    public void untrackAll() {
        fileMap.clear();
    }
}
