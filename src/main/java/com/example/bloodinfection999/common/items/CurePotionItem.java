/*
 * Drinkable item that, once consumed, strips both infection effects from the drinker. For a
 * Player, it also uses up one potion and hands back an empty glass bottle. Using it starts the
 * DRINK animation for 32 ticks. The tooltip adds a gray, translated lore line above the
 * superclass's lines.
 */
package com.example.bloodinfection999.common.items;

import com.example.bloodinfection999.core.init.EffectInit;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

public class CurePotionItem extends Item {
    public CurePotionItem(Properties pProperties) {
        super(pProperties.m_41487_(1)); // Limits stack size like a real potion
    }

    @Override
    public ItemStack m_5922_(ItemStack pStack, Level pLevel, LivingEntity pLivingEntity) {
        // Effect removal is skipped when the level's f_46443_ flag is set, but the stack changes
        // below run either way.
        if (!pLevel.f_46443_) {
            // REMOVE ALL INFECTION EFFECTS
            pLivingEntity.m_21195_(EffectInit.INFECTED.get());
            pLivingEntity.m_21195_(EffectInit.INFECTION_TOXIN.get());
        }

        // Consumption applies only to players whose m_150110_().f_35937_ flag is false; other
        // entities, and players with that flag set, keep the stack unchanged.
        if (pLivingEntity instanceof Player player && !player.m_150110_().f_35937_) {
            pStack.m_41774_(1);
            ItemStack emptyBottle = new ItemStack(Items.f_42590_);
            // With a one-item stack, shrinking leaves it empty, so the bottle is returned in its
            // place. Otherwise the bottle goes to the inventory, and it is dropped via m_36176_
            // when m_36054_ reports it did not fit.
            if (pStack.m_41619_()) {
                return emptyBottle;
            } else {
                if (!player.m_150109_().m_36054_(emptyBottle)) {
                    player.m_36176_(emptyBottle, false);
                }
            }
        }
        return pStack;
    }

    @Override
    public int m_8105_(ItemStack pStack) {
        return 32; // Standard potion duration
    }

    @Override
    public UseAnim m_6164_(ItemStack pStack) {
        return UseAnim.DRINK;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level pLevel, Player pPlayer, InteractionHand pUsedHand) {
        // Only starts using the item in that hand and returns the held stack; the cure itself runs
        // in m_5922_.
        pPlayer.m_6672_(pUsedHand);
        return InteractionResultHolder.m_19096_(pPlayer.m_21120_(pUsedHand));
    }

    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
        // The lore line is added before the superclass's lines, so it appears first.
        pTooltipComponents.add(Component.m_237115_("item.bloodinfection999.cure_potion.lore").m_130940_(ChatFormatting.GRAY));
        super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
    }
}
