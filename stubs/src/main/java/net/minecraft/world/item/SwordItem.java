// Stand-in for Minecraft's SwordItem: a melee weapon of a tier.
package net.minecraft.world.item;

import net.minecraft.world.entity.LivingEntity;

public class SwordItem extends Item {
    private final Tier tier;
    private final float attackDamage;

    public SwordItem(Tier tier, int damageModifier, float speedModifier, Properties properties) {
        super(properties);
        this.tier = tier;
        this.attackDamage = damageModifier + tier.m_6631_();
    }

    public Tier getTier() {
        return tier;
    }

    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        return true;
    }
}
