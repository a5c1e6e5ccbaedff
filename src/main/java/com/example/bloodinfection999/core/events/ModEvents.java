/*
 * Server-side gameplay handlers that spread infection between living entities. On death, an
 * infected entity may drop infected flesh and leave an infected block where it fell, and a victim
 * killed by an infected entity or by the toxin is swapped for its infected counterpart through
 * transformEntity and replaceEntity. Kills made by an infected entity also turn the block under
 * the new mob into an infected block. Hurt events play a hit sound and may give the INFECTED
 * effect, while player ticks only drive a squish sound; all infected checks go through
 * InfectedEntityUtil, and no state is kept between events.
 */
package com.example.bloodinfection999.core.events;

import com.example.bloodinfection999.common.entity.InfectedBunnyEntity;
import com.example.bloodinfection999.common.entity.InfectedCatEntity;
import com.example.bloodinfection999.common.entity.InfectedChickenEntity;
import com.example.bloodinfection999.common.entity.InfectedCowEntity;
import com.example.bloodinfection999.common.entity.InfectedEntityUtil;
import com.example.bloodinfection999.common.entity.InfectedPigEntity;
import com.example.bloodinfection999.common.entity.InfectedSheepEntity;
import com.example.bloodinfection999.common.entity.InfectedSquidEntity;
import com.example.bloodinfection999.common.entity.InfectedVillagerEntity;
import com.example.bloodinfection999.common.sound.InfectedSoundHelper;
import com.example.bloodinfection999.core.init.BlockInit;
import com.example.bloodinfection999.core.init.EffectInit;
import com.example.bloodinfection999.core.init.EntityInit;
import com.example.bloodinfection999.core.init.ItemInit;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.Cat;
import net.minecraft.world.entity.animal.Chicken;
import net.minecraft.world.entity.animal.Cow;
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.entity.animal.Rabbit;
import net.minecraft.world.entity.animal.Sheep;
import net.minecraft.world.entity.animal.Squid;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class ModEvents {
    @SubscribeEvent
    public static void onLivingDeath(LivingDeathEvent event) {
        LivingEntity target = event.getEntity();
        // Everything below changes the world or spawns entities, so it is skipped whenever m_5776_
        // holds.
        if (target.m_9236_().m_5776_()) {
            return;
        }

        boolean isKilledByInfected = isInfectedEntity(event.getSource().m_7639_());
        // Both conditions are required: the damage type alone does not count unless the target
        // still has INFECTION_TOXIN when it dies.
        boolean diedFromToxin = event.getSource().m_276093_(DamageTypes.f_268515_)
                && target.m_21023_(EffectInit.INFECTION_TOXIN.get());

        if (isInfectedEntity(target)) {
            // Infected deaths drop flesh 40% of the time; amount is one more than the m_188503_(3)
            // draw, so a draw of 2 drops three flesh.
            if (target.m_9236_().f_46441_.m_188501_() < 0.4f) {
                int amount = target.m_9236_().f_46441_.m_188503_(3) + 1;
                target.m_19983_(new ItemStack(ItemInit.INFECTED_FLESH.get(), amount));
            }
            BlockPos deathPos = target.m_20183_();
            // The block at the death position is set only when the block under it passes m_280296_
            // and the position passes m_46859_, so other blocks there are not overwritten.
            if (target.m_9236_().m_8055_(deathPos.m_7495_()).m_280296_() && target.m_9236_().m_46859_(deathPos)) {
                target.m_9236_().m_46597_(deathPos, BlockInit.INFECTED_BLOCK.get().m_49966_());
            }
        }

        // Squids are absent from isConvertibleTarget, so they are converted here instead, and only
        // by infected kills; a toxin death never turns a squid.
        if (isKilledByInfected && target instanceof Squid) {
            InfectedSquidEntity replacement = EntityInit.INFECTED_SQUID.get().m_20615_(target.m_9236_());
            LivingEntity spawned = replaceEntity(target, replacement);
            placeInfectedBlockBelow(spawned);
        }

        // Toxin deaths convert the victim but leave the ground alone; only infected kills also
        // spread a block under the replacement.
        if ((isKilledByInfected || diedFromToxin) && isConvertibleTarget(target)) {
            // May be null if the entity type's m_20615_ yields null, which placeInfectedBlockBelow
            // tolerates.
            LivingEntity replacement = transformEntity(target);
            if (isKilledByInfected) {
                placeInfectedBlockBelow(replacement);
            }
        }
    }

    @SubscribeEvent
    public static void onLivingHurt(LivingHurtEvent event) {
        LivingEntity target = event.getEntity();
        if (target.m_9236_().m_5776_()) {
            return;
        }

        // The hit sound needs positive damage and a source entity, so zero-damage or sourceless
        // hurts stay silent.
        if (event.getAmount() > 0.0F && event.getSource().m_7639_() != null) {
            InfectedSoundHelper.isInfectedAndPlayHitSquish(target);
        }

        // Infection can only be passed on by a hit whose source entity is infected.
        if (!isInfectedEntity(event.getSource().m_7639_())) {
            return;
        }

        // Targets that already have INFECTED are excluded, so repeated hits do not restart the
        // effect; otherwise each qualifying hit has a 10% chance.
        if (!isInfectedEntity(target)
                && !target.m_21023_(EffectInit.INFECTED.get())
                && target.m_217043_().m_188501_() < 0.10f) {
            // Duration 60 * 20 = 1200 ticks, one minute at 20 ticks per second, at amplifier 0.
            target.m_7292_(new MobEffectInstance(EffectInit.INFECTED.get(), 60 * 20, 0));
        }
    }

    @SubscribeEvent
    public static void onLivingTick(LivingEvent.LivingTickEvent event) {
        LivingEntity entity = event.getEntity();
        // Tick events reach every living entity, but only players get the squish check.
        if (!(entity instanceof Player)) {
            return;
        }

        InfectedSoundHelper.playSquishWhileOnInfectedBlock(entity.m_9236_(), entity);
    }

    /**
     * The seven types here match the seven branches of transformEntity one for one; squids are
     * handled separately in onLivingDeath and iron golems are never converted by these handlers.
     */
    private static boolean isConvertibleTarget(LivingEntity entity) {
        return entity instanceof Chicken
                || entity instanceof Pig
                || entity instanceof Sheep
                || entity instanceof Cow
                || entity instanceof Villager
                || entity instanceof Rabbit
                || entity instanceof Cat;
    }

    private static boolean isInfectedEntity(@Nullable Entity entity) {
        return InfectedEntityUtil.isInfectedEntity(entity);
    }

    /**
     * Branches are tried in order and the first matching instanceof wins; the final null return is
     * not reached from onLivingDeath because it calls this only after isConvertibleTarget.
     */
    private static LivingEntity transformEntity(LivingEntity entity) {
        if (entity instanceof Chicken) {
            InfectedChickenEntity replacement = EntityInit.INFECTED_CHICKEN.get().m_20615_(entity.m_9236_());
            return replaceEntity(entity, replacement);
        }

        if (entity instanceof Pig) {
            InfectedPigEntity replacement = EntityInit.INFECTED_PIG.get().m_20615_(entity.m_9236_());
            return replaceEntity(entity, replacement);
        }

        if (entity instanceof Sheep) {
            InfectedSheepEntity replacement = EntityInit.INFECTED_SHEEP.get().m_20615_(entity.m_9236_());
            return replaceEntity(entity, replacement);
        }

        if (entity instanceof Cow) {
            InfectedCowEntity replacement = EntityInit.INFECTED_COW.get().m_20615_(entity.m_9236_());
            return replaceEntity(entity, replacement);
        }

        if (entity instanceof Villager) {
            InfectedVillagerEntity replacement = EntityInit.INFECTED_VILLAGER.get().m_20615_(entity.m_9236_());
            return replaceEntity(entity, replacement);
        }

        if (entity instanceof Rabbit) {
            InfectedBunnyEntity replacement = EntityInit.INFECTED_BUNNY.get().m_20615_(entity.m_9236_());
            return replaceEntity(entity, replacement);
        }

        if (entity instanceof Cat) {
            InfectedCatEntity replacement = EntityInit.INFECTED_CAT.get().m_20615_(entity.m_9236_());
            return replaceEntity(entity, replacement);
        }

        return null;
    }

    /**
     * Copies the original's coordinates and the two angles from m_146908_ and m_146909_ onto the
     * replacement, then passes it to m_7967_ on the original's level; a null replacement returns
     * null without touching the level.
     */
    private static LivingEntity replaceEntity(LivingEntity original, @Nullable LivingEntity replacement) {
        if (replacement != null) {
            replacement.m_7678_(original.m_20185_(), original.m_20186_(), original.m_20189_(), original.m_146908_(), original.m_146909_());
            original.m_9236_().m_7967_(replacement);
            return replacement;
        }
        return null;
    }

    /**
     * Unlike the death-position placement, this only requires the block below to pass m_280296_
     * and overwrites it without checking the cell itself.
     */
    private static void placeInfectedBlockBelow(@Nullable LivingEntity replacement) {
        if (replacement == null) {
            return;
        }

        BlockPos below = replacement.m_20183_().m_7495_();
        if (replacement.m_9236_().m_8055_(below).m_280296_()) {
            replacement.m_9236_().m_46597_(below, BlockInit.INFECTED_BLOCK.get().m_49966_());
        }
    }
}
