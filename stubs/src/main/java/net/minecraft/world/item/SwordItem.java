// Stand-in for Minecraft's SwordItem: a melee weapon of a tier.
package net.minecraft.world.item;

import net.minecraft.world.entity.LivingEntity;

public class SwordItem extends Item {
    public SwordItem(Tier tier, int damageModifier, float speedModifier, Properties properties) {
        super(properties);
    }

    /**
     * Returns true without wearing the stack, unlike Minecraft.
     */
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        return true;
    }
}
