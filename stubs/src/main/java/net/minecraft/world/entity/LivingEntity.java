// Stand-in for Minecraft's LivingEntity: health, attributes, effects, item use, hurting, dying and plain travel.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public abstract class LivingEntity extends Entity {
    public float f_20883_;
    private final AttributeSupplier attributes;
    private float health;
    private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();
    @Nullable
    private LivingEntity lastHurtByMob;
    private int lastHurtByMobTimestamp;
    protected boolean dead;
    public int deathTime;
    private ItemStack useItem = ItemStack.EMPTY;
    private int useItemRemaining;
    private InteractionHand usedHand = InteractionHand.MAIN_HAND;
    private final ItemStack[] hands = {ItemStack.EMPTY};
    private final List<ItemStack> armor = new ArrayList<>(Arrays.asList(ItemStack.EMPTY, ItemStack.EMPTY, ItemStack.EMPTY, ItemStack.EMPTY));
    private int airSupply = 300;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        this.attributes = DefaultAttributes.getSupplier(type);
        this.health = getMaxHealth();
    }

    public double getAttributeValue(Attribute attribute) {
        return attributes.getValue(attribute);
    }

    public float getMaxHealth() {
        return (float) getAttributeValue(Attributes.f_22276_);
    }

    public float getHealth() {
        return health;
    }

    public void setHealth(float health) {
        // No lower bound here; the game clamps health to zero as well as to the maximum.
        this.health = Math.min(health, getMaxHealth());
    }

    public boolean isDeadOrDying() {
        return dead || health <= 0.0F;
    }

    @Override
    public boolean m_6084_() {
        return super.m_6084_() && !isDeadOrDying();
    }

    public float m_6113_() {
        return (float) getAttributeValue(Attributes.f_22279_);
    }

    public boolean m_6040_() {
        return false;
    }

    @Nullable
    public LivingEntity m_21188_() {
        return lastHurtByMob;
    }

    public int getLastHurtByMobTimestamp() {
        return lastHurtByMobTimestamp;
    }

    public boolean m_21023_(MobEffect effect) {
        return activeEffects.containsKey(effect);
    }

    @Nullable
    public MobEffectInstance m_21124_(MobEffect effect) {
        return activeEffects.get(effect);
    }

    public boolean m_21195_(MobEffect effect) {
        return activeEffects.remove(effect) != null;
    }

    /** Adds the effect unless a stronger, or as strong and longer, one is already on. */
    public boolean m_7292_(MobEffectInstance instance) {
        MobEffectInstance old = activeEffects.get(instance.getEffect());
        // Refuses a weaker effect outright; the game merges it through update, keeping a weaker
        // but longer one hidden, and posts Forge effect events.
        if (old != null && (old.getAmplifier() > instance.getAmplifier()
                || old.getAmplifier() == instance.getAmplifier() && old.m_19557_() >= instance.m_19557_())) {
            return false;
        }
        activeEffects.put(instance.getEffect(), instance);
        return true;
    }

    public ItemStack m_21120_(InteractionHand hand) {
        return hands[hand.ordinal()];
    }

    public void setItemInHand(InteractionHand hand, ItemStack stack) {
        hands[hand.ordinal()] = stack;
    }

    public Iterable<ItemStack> m_6168_() {
        return armor;
    }

    public void setArmorSlot(int slot, ItemStack stack) {
        armor.set(slot, stack);
    }

    public void m_6672_(InteractionHand hand) {
        ItemStack stack = m_21120_(hand);
        if (!stack.m_41619_() && useItem.m_41619_()) {
            useItem = stack;
            useItemRemaining = stack.m_41720_().m_8105_(stack);
            usedHand = hand;
        }
    }

    public boolean isUsingItem() {
        return !useItem.m_41619_();
    }

    @Override
    public void m_8119_() {
        if (MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(this))) {
            return;
        }
        super.m_8119_();
        tickEffects();
        if (isUsingItem() && --useItemRemaining <= 0) {
            ItemStack used = useItem;
            useItem = ItemStack.EMPTY;
            setItemInHand(usedHand, used.m_41720_().m_5922_(used, level, this));
        }
        breathe();
        if (dead) {
            if (++deathTime >= 20) {
                discard();
            }
        } else {
            m_8107_();
        }
    }

    private void tickEffects() {
        for (MobEffectInstance instance : new ArrayList<>(activeEffects.values())) {
            MobEffect effect = instance.getEffect();
            if (activeEffects.get(effect) != instance) {
                continue;
            }
            if (effect.m_6584_(instance.m_19557_(), instance.getAmplifier())) {
                effect.m_6742_(this, instance.getAmplifier());
            }
            // The effect may have replaced itself while acting; only the instance that ran out is removed.
            if (instance.tickDown() <= 0 && activeEffects.get(effect) == instance) {
                activeEffects.remove(effect);
            }
        }
    }

    private void breathe() {
        BlockPos eyes = BlockPos.containing(m_20185_(), m_20186_() + m_20206_() * 0.85, m_20189_());
        if (!m_6040_() && level.m_6425_(eyes).m_205070_(FluidTags.f_13131_)) {
            // No Respiration or Water Breathing check here, unlike the game.
            if (--airSupply <= -20) {
                airSupply = 0;
                m_6469_(m_269291_().drown(), 2.0F);
            }
        } else {
            // Refills at once; the game adds 4 air per tick up to the maximum.
            airSupply = 300;
        }
    }

    public void m_8107_() {
        m_7023_(Vec3.ZERO);
    }

    /** Moves by the velocity, then applies gravity and drag (slower sinking in water). */
    public void m_7023_(Vec3 input) {
        boolean inWater = m_20069_();
        m_19920_(inWater || !onGround() ? 0.02F : m_6113_() * 0.2F, input);
        m_6478_(MoverType.SELF, m_20184_());
        Vec3 v = m_20184_();
        // Horizontal drag is 0.6 both on ground and in air; the game uses block friction times
        // 0.91, so 0.546 on most blocks and 0.91 in air.
        m_20256_(inWater ? new Vec3(v.f_82479_ * 0.8, v.f_82480_ * 0.8 - 0.02, v.f_82481_ * 0.8)
                : new Vec3(v.f_82479_ * 0.6, (v.f_82480_ - 0.08) * 0.98, v.f_82481_ * 0.6));
    }

    /** Posts the hurt and damage events, lowers health, remembers the attacker and dies at zero. */
    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        if (level.m_5776_() || dead || isRemoved()) {
            return false;
        }
        LivingHurtEvent hurt = new LivingHurtEvent(this, source, amount);
        if (MinecraftForge.EVENT_BUS.post(hurt)) {
            return false;
        }
        LivingDamageEvent damage = new LivingDamageEvent(this, source, hurt.getAmount());
        if (MinecraftForge.EVENT_BUS.post(damage)) {
            return false;
        }
        if (source.m_7639_() instanceof LivingEntity attacker) {
            lastHurtByMob = attacker;
            lastHurtByMobTimestamp = f_19797_;
        }
        // Takes the full amount each call; the game first lowers it for armor and resistance and
        // ignores repeat hits during invulnerability ticks.
        health -= damage.getAmount();
        if (health <= 0.0F) {
            m_6667_(source);
        }
        return true;
    }

    public void m_6667_(DamageSource source) {
        if (dead || isRemoved() || MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source))) {
            return;
        }
        // Only marks the entity dead; the game also drops loot and experience.
        dead = true;
    }
}
