/*
 * Checks that the common config is read from its TOML file when registered, written back by
 * saveCommonConfig, and that the spread interval stays within 1 to 1200 both when read and when
 * set. file() loads the setup as a dedicated server and returns the config file path; reload()
 * drops every tracked config and registers again so the file is read afresh.
 */
package com.example.bloodinfection999;

import static com.example.bloodinfection999.common.config.BloodInfectionConfig.*;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.config.ConfigTracker;
import org.junit.jupiter.api.Test;

class ConfigTest {
    static Path file() throws Exception {
        TestWorld.load(Dist.DEDICATED_SERVER);
        return ConfigTracker.configDir().resolve("bloodinfection999-common.toml");
    }

    static void reload() {
        ConfigTracker.INSTANCE.untrackAll();
        register();
    }

    @Test
    void valuesAreReadFromTheFileAtLoadAndSavedBackToIt() throws Exception {
        Path file = file();
        Files.deleteIfExists(file);
        reload();
        assertEquals(160, getSpreadIntervalTicks());
        assertTrue(isNaturalInfectedMobSpawningEnabled());
        Files.writeString(file, "[infection]\nspreadIntervalTicks = 300\nnaturalInfectedMobSpawningEnabled = false\n");
        reload();
        assertEquals(300, getSpreadIntervalTicks());
        assertFalse(isNaturalInfectedMobSpawningEnabled());
        // 42 is saved and must survive the reload, while 7 is set after the save and must be lost.
        setSpreadIntervalTicks(42);
        setNaturalInfectedMobSpawningEnabled(true);
        saveCommonConfig();
        setSpreadIntervalTicks(7);
        reload();
        assertEquals(42, getSpreadIntervalTicks());
        assertTrue(isNaturalInfectedMobSpawningEnabled());
        // An out-of-range number is read as its nearest bound, a mistyped one as the default.
        for (String[] c : new String[][] {{"5000", "1200"}, {"0", "1"}, {"\"soon\"", "160"}}) {
            Files.writeString(file, "[infection]\nspreadIntervalTicks = " + c[0] + "\n");
            reload();
            assertEquals(Integer.parseInt(c[1]), getSpreadIntervalTicks(), c[0]);
        }
    }

    @Test
    void settingTheIntervalClampsItAtBothEnds() throws Exception {
        file();
        // Each pair is input then expected value: 0 rises to 1 and 1201 falls to 1200, while both
        // bounds stay.
        for (int[] c : new int[][] {{0, 1}, {1, 1}, {1200, 1200}, {1201, 1200}}) {
            setSpreadIntervalTicks(c[0]);
            assertEquals(c[1], getSpreadIntervalTicks(), "" + c[0]);
        }
    }
}
