/*
 * Item whose tooltip starts with one gray line translated from a per-instance key, followed by
 * whatever the superclass adds.
 */
package com.example.bloodinfection999.common.items;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class LoreItem extends Item {
    /**
     * The key is fixed at construction, so several items of this class can each show different
     * lore.
     */
    private final String loreTranslationKey;

    public LoreItem(Properties pProperties, String loreTranslationKey) {
        super(pProperties);
        this.loreTranslationKey = loreTranslationKey;
    }

    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
        // The key is looked up each time the tooltip is built.
        pTooltipComponents.add(Component.m_237115_(loreTranslationKey).m_130940_(ChatFormatting.GRAY));
        super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
    }
}
