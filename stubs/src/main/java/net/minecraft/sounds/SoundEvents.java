// Stand-in for Minecraft's SoundEvents: the vanilla sounds the mod plays.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public final class SoundEvents {
    public static final SoundEvent f_11913_ = SoundEvent.m_262824_(new ResourceLocation("minecraft", "entity.generic.explode"));
    public static final SoundEvent f_11677_ = SoundEvent.m_262824_(new ResourceLocation("minecraft", "item.armor.equip_iron"));

    private SoundEvents() {
    }
}
