package com.example.bloodinfection999;

import java.nio.file.Path;
import net.minecraft.server.level.ServerLevel;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.Launcher;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.config.ConfigTracker;

/** Loads the mod as the host does, with its config under target/, and makes the launcher's flat world. */
final class TestWorld {
    private TestWorld() {
    }

    static ModLoader.LoadedMod load(Dist dist) throws Exception {
        ConfigTracker.setConfigDir(Path.of("target", "test-config", ProcessHandle.current().pid() + ""));
        return ModLoader.load(dist);
    }

    static ServerLevel world() throws Exception {
        load(Dist.DEDICATED_SERVER);
        return Launcher.flatWorld(7L, 8);
    }
}
