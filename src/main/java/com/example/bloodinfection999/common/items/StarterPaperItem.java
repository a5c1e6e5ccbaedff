/*
 * Item that puts one fixed hint line at the top of its tooltip, ahead of the superclass's lines.
 */
package com.example.bloodinfection999.common.items;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class StarterPaperItem extends Item {
    public StarterPaperItem(Properties pProperties) {
        super(pProperties);
    }

    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
        // The sentence is passed as-is, unlike the key-based lore lines of the other items, so it
        // reads the same in every language.
        pTooltipComponents.add(Component.m_237113_("Place the block to start the infection! Good luck!"));
        super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
    }
}
