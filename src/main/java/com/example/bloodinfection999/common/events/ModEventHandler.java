/*
 * Listens for living-entity deaths and, for Animal victims only, rolls a 5% chance to set the
 * mod's infected block, in its default state, at the position where the animal died. Placement is
 * logged at debug level. Non-Animal deaths, and any death where the level's f_46443_ flag is set,
 * return before the roll.
 */
package com.example.bloodinfection999.common.events;

import com.example.bloodinfection999.BloodInfection999;
import com.example.bloodinfection999.core.init.BlockInit;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "bloodinfection999")
public class ModEventHandler {
    @SubscribeEvent
    public static void onLivingDeath(LivingDeathEvent event) {
        if (event.getEntity().m_9236_().f_46443_) {
            return;
        }

        LivingEntity killedEntity = event.getEntity();
        // Any Animal (Cow, Pig, Sheep, etc.)
        if (!(killedEntity instanceof Animal)) {
            return;
        }

        // 5% chance
        if (killedEntity.m_9236_().f_46441_.m_188501_() >= 0.05f) {
            return;
        }

        Level world = killedEntity.m_9236_();
        BlockPos deathPos = killedEntity.m_20183_();

        // Placement is gated by m_46859_ at the exact death position; when it fails, nothing is
        // placed and nothing is logged.
        if (world.m_46859_(deathPos)) {
            world.m_7731_(deathPos, BlockInit.INFECTED_BLOCK.get().m_49966_(), 3);
            BloodInfection999.LOGGER.debug("Infected block spawned at {} due to passive mob death.", deathPos);
        }
    }
}
