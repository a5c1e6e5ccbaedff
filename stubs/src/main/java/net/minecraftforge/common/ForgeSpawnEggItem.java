// Stand-in for Forge's ForgeSpawnEggItem: a spawn egg of a mod's entity type (using one is not simulated).
package net.minecraftforge.common;

import java.util.function.Supplier;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.Item;

public class ForgeSpawnEggItem extends Item {
    public ForgeSpawnEggItem(Supplier<? extends EntityType<? extends Mob>> type, int backgroundColor,
                             int highlightColor, Properties properties) {
        // The entity type and both colours are ignored, unlike in Forge.
        super(properties);
    }
}
