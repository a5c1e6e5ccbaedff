/*
 * Plays the mod's squish and screech sounds. Each is rate-limited by a game-time timestamp stored
 * in the entity's persistent data, with one key per sound kind. Step squish comes either from a
 * direct step call or from a check of the block under a living entity, and both share one
 * cooldown. Hit squish has its own cooldown and is reached through the infection check in
 * isInfectedAndPlayHitSquish. Screech combines a fixed interval, a nearby-player test and a random
 * roll.
 */
package com.example.bloodinfection999.common.sound;

import com.example.bloodinfection999.common.entity.InfectedEntityUtil;
import com.example.bloodinfection999.core.init.BlockInit;
import com.example.bloodinfection999.core.init.SoundInit;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * Squish (infected block) and spooky screech (infected mob) helpers.
 */
public final class InfectedSoundHelper {
    /**
     * The keys live in per-entity data, so each entity has its own cooldowns; the separate step
     * and hit keys let both sounds play in the same second.
     */
    private static final String LAST_STEP_SQUISH_TICK_KEY = "bloodinfection999_last_step_squish_tick";
    private static final String LAST_HIT_SQUISH_TICK_KEY = "bloodinfection999_last_hit_squish_tick";
    private static final String LAST_SCREECH_TICK_KEY = "bloodinfection999_last_screech_tick";
    private static final long STEP_SQUISH_COOLDOWN_TICKS = 20L;
    private static final long HIT_SQUISH_COOLDOWN_TICKS = 20L;
    private static final long SCREECH_INTERVAL_TICKS = 200L; // check every 10s when mob exists
    private static final float SCREECH_CHANCE_PER_INTERVAL = 0.25f; // 25% chance to screech per interval
    /**
     * The screech needs a player within 25 blocks of the mob.
     */
    private static final double SCREECH_PLAYER_RANGE = 25.0;

    private InfectedSoundHelper() {}

    public static void playSquishOnStep(Level level, BlockPos pos, Entity entity) {
        if (level.m_5776_() || !(entity instanceof LivingEntity livingEntity)) {
            return;
        }
        long gameTime = level.m_46467_();
        var data = livingEntity.getPersistentData();
        long lastTick = data.m_128454_(LAST_STEP_SQUISH_TICK_KEY);
        // A missing key means no squish yet, so the first step always plays; 20 ticks gives at
        // most one squish per second per entity.
        if (data.m_128441_(LAST_STEP_SQUISH_TICK_KEY) && gameTime - lastTick < STEP_SQUISH_COOLDOWN_TICKS) {
            return;
        }
        // The time is stored before playing, so the 20-tick window counts from this sound.
        data.m_128356_(LAST_STEP_SQUISH_TICK_KEY, gameTime);
        // The sound plays at the block's center: a block at (10, 64, −3) plays at (10.5, 64.5,
        // −2.5).
        level.m_6263_(
                null,
                pos.m_123341_() + 0.5,
                pos.m_123342_() + 0.5,
                pos.m_123343_() + 0.5,
                SoundInit.INFECTED_SQUISH.get(),
                SoundSource.BLOCKS,
                0.8f,
                1.0f
        );
    }

    public static void playSquishWhileOnInfectedBlock(Level level, LivingEntity livingEntity) {
        if (level.m_5776_()) {
            return;
        }
        BlockPos onPos = livingEntity.m_20097_();
        if (!level.m_8055_(onPos).m_60713_(BlockInit.INFECTED_BLOCK.get())) {
            return;
        }
        // Delegating reuses the step key, so standing still on the block and stepping onto it
        // share one cooldown instead of stacking sounds.
        playSquishOnStep(level, onPos, livingEntity);
    }

    public static void playSquishOnHit(LivingEntity target) {
        Level level = target.m_9236_();
        if (level.m_5776_()) {
            return;
        }
        long gameTime = level.m_46467_();
        var data = target.getPersistentData();
        long lastTick = data.m_128454_(LAST_HIT_SQUISH_TICK_KEY);
        // For example, with a hit squish stored at tick 100, a hit at tick 115 is silent (15 <
        // 20), while one at tick 120 plays.
        if (data.m_128441_(LAST_HIT_SQUISH_TICK_KEY) && gameTime - lastTick < HIT_SQUISH_COOLDOWN_TICKS) {
            return;
        }
        data.m_128356_(LAST_HIT_SQUISH_TICK_KEY, gameTime);
        level.m_6263_(
                null,
                target.m_20185_(),
                target.m_20186_(),
                target.m_20189_(),
                SoundInit.INFECTED_SQUISH.get(),
                SoundSource.HOSTILE,
                0.9f,
                1.0f
        );
    }

    /**
     * Call from an infected mob's tick (server-side): plays spooky screech occasionally when a player is nearby.
     */
    public static void tickScreech(Monster infectedMob) {
        if (!(infectedMob.m_9236_() instanceof ServerLevel serverLevel)) {
            return;
        }
        long gameTime = serverLevel.m_46467_();
        var data = infectedMob.getPersistentData();
        long lastTick = data.m_128454_(LAST_SCREECH_TICK_KEY);
        // A zero reading counts as no record: the timer is seeded and the call returns, so a new
        // mob waits a full 200 ticks before its first chance to screech.
        if (lastTick == 0L) {
            data.m_128356_(LAST_SCREECH_TICK_KEY, gameTime);
            return;
        }
        if (gameTime - lastTick < SCREECH_INTERVAL_TICKS) {
            return;
        }
        // The interval is used up before the player and chance checks, so a missed roll or an
        // empty area still waits 200 ticks. With a player nearby, this averages one screech per
        // 200 / 0.25 = 800 ticks, or 40 seconds.
        data.m_128356_(LAST_SCREECH_TICK_KEY, gameTime);

        Player nearestPlayer = serverLevel.m_45930_(infectedMob, SCREECH_PLAYER_RANGE);
        if (nearestPlayer == null) {
            return;
        }
        if (serverLevel.f_46441_.m_188501_() >= SCREECH_CHANCE_PER_INTERVAL) {
            return;
        }
        serverLevel.m_6263_(
                null,
                infectedMob.m_20185_(),
                infectedMob.m_20186_(),
                infectedMob.m_20189_(),
                SoundInit.INFECTED_SCREECH.get(),
                SoundSource.HOSTILE,
                1.0f,
                1.0f
        );
    }

    /** Plays squish if the target is infected. */
    public static boolean isInfectedAndPlayHitSquish(LivingEntity target) {
        if (!InfectedEntityUtil.isInfectedEntity(target)) {
            return false;
        }
        // Returns true for any infected target, even when the hit cooldown keeps this squish
        // silent.
        playSquishOnHit(target);
        return true;
    }
}
