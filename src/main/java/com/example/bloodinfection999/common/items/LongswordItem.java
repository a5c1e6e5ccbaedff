/*
 * Sword item with no behavior of its own; every constructor argument goes straight to SwordItem,
 * so its stats come entirely from the tier and modifiers the caller supplies.
 */
package com.example.bloodinfection999.common.items;

import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;

public class LongswordItem extends SwordItem {

    public LongswordItem(Tier pTier, int pAttackDamageModifier, float pAttackSpeedModifier, Properties pProperties) {
        super(pTier, pAttackDamageModifier, pAttackSpeedModifier, pProperties);
    }
}
