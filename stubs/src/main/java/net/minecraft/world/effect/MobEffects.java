// Stand-in for Minecraft's MobEffects: the vanilla effects the mod gives.
package net.minecraft.world.effect;

public final class MobEffects {
    public static final MobEffect f_19604_ = new MobEffect(MobEffectCategory.HARMFUL, 5578058) {
    };

    private MobEffects() {
    }
}
