package com.example.bloodinfection999;

import java.nio.file.Path;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.Launcher;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.config.ConfigTracker;

/** Loads the mod as the host does, with its config under target/, and makes the launcher's flat world. */
final class TestWorld {
    private TestWorld() {
    }

    static ModLoader.LoadedMod load(Dist dist) throws Exception {
        // Each JVM gets its own config folder under its process id, so test forks running in
        // parallel never read or overwrite each other's config files.
        ConfigTracker.setConfigDir(Path.of("target", "test-config", ProcessHandle.current().pid() + ""));
        return ModLoader.load(dist);
    }

    /** A flat world with grass at y 0, so entities stand at y 1. */
    static ServerLevel world() throws Exception {
        load(Dist.DEDICATED_SERVER);
        return Launcher.flatWorld(7L, 8);
    }

    /** Rolls that always come out the same: every nextFloat gives roll, every nextInt(bound) the lesser of index and bound - 1. */
    static RandomSource fixed(float roll, int index) {
        return new RandomSource() {
            @Override
            public float m_188501_() {
                return roll;
            }

            @Override
            public int m_188503_(int bound) {
                // Clamping keeps the result a legal index for any bound: fixed(0.5F, 9) with bound
                // 4 gives 3.
                return Math.min(index, bound - 1);
            }

            @Override
            public double m_188583_() {
                return 0.0;
            }
        };
    }
}
