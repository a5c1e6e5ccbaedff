/*
 * Holds the mod's common config. A static initializer builds one ForgeConfigSpec with an
 * "infection" section holding a spread interval and a spawning toggle, and static accessors read
 * and write those two values. register hands the spec to ModLoadingContext under the COMMON type.
 * saveCommonConfig later finds that same registration through ConfigTracker to write changes out.
 * The setters only change values, so callers that want a change kept must call saveCommonConfig
 * afterwards.
 */
package com.example.bloodinfection999.common.config;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ConfigTracker;
import net.minecraftforge.fml.config.ModConfig;

public final class BloodInfectionConfig
{
    /**
     * Inclusive bounds shared by defineInRange in Common and by clampTicks, so both accept exactly
     * 1 to 1200.
     */
    public static final int MIN_SPREAD_INTERVAL_TICKS = 1;
    public static final int MAX_SPREAD_INTERVAL_TICKS = 1200;

    public static final ForgeConfigSpec COMMON_SPEC;
    public static final Common COMMON;

    static
    {
        // Common defines its values on the builder, and that must happen before build() is called,
        // which is why COMMON is assigned before COMMON_SPEC.
        ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();
        COMMON = new Common(builder);
        COMMON_SPEC = builder.build();
    }

    private BloodInfectionConfig()
    {
    }

    public static void register()
    {
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, COMMON_SPEC);
    }

    public static int getSpreadIntervalTicks()
    {
        return COMMON.spreadIntervalTicks.get();
    }

    public static boolean isNaturalInfectedMobSpawningEnabled()
    {
        return COMMON.naturalInfectedMobSpawningEnabled.get();
    }

    public static void setSpreadIntervalTicks(int ticks)
    {
        // Clamping first keeps the stored value inside the range the spec declares.
        COMMON.spreadIntervalTicks.set(clampTicks(ticks));
    }

    public static void setNaturalInfectedMobSpawningEnabled(boolean enabled)
    {
        COMMON.naturalInfectedMobSpawningEnabled.set(enabled);
    }

    /**
     * Pins any int into 1..1200: for example 0 or -5 become 1, 5000 becomes 1200, and the default
     * 160 passes through unchanged.
     */
    public static int clampTicks(int ticks)
    {
        if (ticks < MIN_SPREAD_INTERVAL_TICKS)
        {
            return MIN_SPREAD_INTERVAL_TICKS;
        }

        return Math.min(ticks, MAX_SPREAD_INTERVAL_TICKS);
    }

    public static void saveCommonConfig()
    {
        // If no config is registered under this mod id and type, the lookup yields null and the
        // method returns without saving.
        String configFileName = ConfigTracker.INSTANCE.getConfigFileName("bloodinfection999", ModConfig.Type.COMMON);
        ModConfig config = ConfigTracker.INSTANCE.fileMap().get(configFileName);
        if (config != null)
        {
            config.save();
        }
    }

    public static final class Common
    {
        public final ForgeConfigSpec.IntValue spreadIntervalTicks;
        public final ForgeConfigSpec.BooleanValue naturalInfectedMobSpawningEnabled;

        private Common(ForgeConfigSpec.Builder builder)
        {
            // push and pop must stay paired so both values sit under the infection path and
            // nothing defined later is nested by mistake.
            builder.push("infection");
            this.spreadIntervalTicks = builder
                    .comment("Ticks between infection spread attempts. Lower is faster spread.")
                    .defineInRange("spreadIntervalTicks", 160, MIN_SPREAD_INTERVAL_TICKS, MAX_SPREAD_INTERVAL_TICKS);
            this.naturalInfectedMobSpawningEnabled = builder
                    .comment("Enable natural infected mob spawning on infected blocks.")
                    .define("naturalInfectedMobSpawningEnabled", true);
            builder.pop();
        }
    }
}
