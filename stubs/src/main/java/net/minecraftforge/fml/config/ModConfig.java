// Stand-in for Forge's ModConfig: one mod's config spec tied to its TOML file in the config folder.
package net.minecraftforge.fml.config;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.toml.TomlFormat;
import net.minecraftforge.common.ForgeConfigSpec;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Locale;

public class ModConfig {
    private final Type type;
    private final ForgeConfigSpec spec;
    private final String modId;

    /**
     * Takes the mod id as a string, where Forge's constructor takes a ModContainer.
     */
    public ModConfig(Type type, ForgeConfigSpec spec, String modId) {
        this.type = type;
        this.spec = spec;
        this.modId = modId;
    }

    public Type getType() {
        return type;
    }

    public String getModId() {
        return modId;
    }

    public String getFileName() {
        return modId + "-" + type.name().toLowerCase(Locale.ROOT) + ".toml";
    }

    // Without a file every value falls back to its default.
    public void load() {
        Path path = ConfigTracker.configDir().resolve(getFileName());
        try (CommentedFileConfig file = CommentedFileConfig.of(path, TomlFormat.instance())) {
            if (Files.exists(path)) {
                file.load();
            }
            spec.load(file);
        }
    }

    public void save() {
        Path path = ConfigTracker.configDir().resolve(getFileName());
        try (CommentedFileConfig file = CommentedFileConfig.builder(path, TomlFormat.instance()).preserveInsertionOrder().build()) {
            Files.createDirectories(path.toAbsolutePath().getParent());
            spec.save(file);
            file.save();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Only COMMON exists in this stub; Forge's enum also has CLIENT and SERVER.
     */
    public enum Type {
        COMMON
    }
}
