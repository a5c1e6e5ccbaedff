// Stand-in for Minecraft's InteractionResultHolder: a use outcome with the object it yields (the host reads neither here).
package net.minecraft.world;

public class InteractionResultHolder<T> {
    /**
     * Drops both arguments; Minecraft keeps them.
     */
    public InteractionResultHolder(InteractionResult result, T object) {
    }

    public static <T> InteractionResultHolder<T> m_19096_(T object) {
        return new InteractionResultHolder<>(InteractionResult.CONSUME, object);
    }
}
