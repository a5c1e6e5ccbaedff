// Stand-in for Minecraft's DefaultAttributes: the attributes registered for each living entity type.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Monster;

public final class DefaultAttributes {
    private static final Map<EntityType<?>, AttributeSupplier> SUPPLIERS = new HashMap<>();
    /** Plain defaults for the vanilla types, whose own values the game keeps elsewhere. */
    private static final AttributeSupplier VANILLA = Monster.m_33035_().m_22265_();

    private DefaultAttributes() {
    }

    public static void put(EntityType<? extends LivingEntity> type, AttributeSupplier supplier) {
        SUPPLIERS.put(type, supplier);
    }

    public static AttributeSupplier getSupplier(EntityType<?> type) {
        // Unregistered types get monster defaults here; Minecraft gives null.
        return SUPPLIERS.getOrDefault(type, VANILLA);
    }
}
