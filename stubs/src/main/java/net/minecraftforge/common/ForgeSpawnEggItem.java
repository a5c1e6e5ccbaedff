// Stand-in for Forge's ForgeSpawnEggItem: a spawn egg whose entity type is looked up late.
package net.minecraftforge.common;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;

public class ForgeSpawnEggItem extends Item {
    private final Supplier<? extends EntityType<? extends Mob>> type;

    public ForgeSpawnEggItem(Supplier<? extends EntityType<? extends Mob>> type, int backgroundColor,
                             int highlightColor, Properties properties) {
        super(properties);
        this.type = type;
    }

    public EntityType<?> getType() {
        return type.get();
    }

    /** Spawns the egg's entity on top of the block at pos. */
    public Entity useOn(Level level, BlockPos pos) {
        Entity entity = getType().m_20615_(level);
        entity.m_7678_(pos.m_123341_() + 0.5, pos.m_123342_() + 1, pos.m_123343_() + 0.5, 0, 0);
        level.m_7967_(entity);
        return entity;
    }
}
