package com.example.bloodinfection999.common.events;

import com.example.bloodinfection999.core.init.EffectInit;
import com.example.bloodinfection999.core.init.ModArmorMaterials;

import java.util.Random;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "bloodinfection999")
public class ArmorEvents {

    // Random instance to handle the poison chance
    private static final Random RANDOM = new Random();

    /**
     * Fires for every living damage event; all non-player victims and non-living damage sources
     * exit early, before the armor scan.
     */
    @SubscribeEvent
    public static void onLivingDamage(LivingDamageEvent event) {
        // Ensure the person taking damage is a Player
        if (!(event.getEntity() instanceof Player player)) return;

        // Ensure the person doing the damage is a Living Entity
        if (!(event.getSource().m_7640_() instanceof LivingEntity attacker)) return;

        // Check if any armor piece is our Infected material
        boolean wearingInfectedArmor = false;
        // Any single matching piece is enough; the count of infected pieces does not raise the
        // chance.
        for (ItemStack armorStack : player.m_6168_()) {
            if (armorStack.m_41720_() instanceof ArmorItem armorItem) {
                if (armorItem.m_40401_() == ModArmorMaterials.INFECTED) {
                    wearingInfectedArmor = true;
                    break; // We found one piece, that's enough to trigger the logic
                }
            }
        }

        // Every damage event to a wearer gets an independent one percent roll, so rapid hits raise
        // the odds over time.
        if (wearingInfectedArmor) {
            // 1/100 chance to poison the attacker
            if (RANDOM.nextDouble() < 0.01) {
                // Apply the custom Infection Toxin effect
                attacker.m_7292_(new MobEffectInstance(EffectInit.INFECTION_TOXIN.get(), 200));
            }
        }
    }
}
