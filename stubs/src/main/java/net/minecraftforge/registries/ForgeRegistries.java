// Stand-in for Forge's ForgeRegistries: the registries the mod fills, in the order the loader fills them.
package net.minecraftforge.registries;

import java.util.List;
import net.minecraft.core.registries.Registries;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.levelgen.feature.Feature;

/**
 * Holds only seven registries, where Forge's holds many more, and Forge has no ORDER list.
 */
public final class ForgeRegistries {
    public static final IForgeRegistry<Block> BLOCKS = new ForgeRegistry<>(Registries.key("block"));
    public static final IForgeRegistry<Item> ITEMS = new ForgeRegistry<>(Registries.key("item"));
    public static final IForgeRegistry<MobEffect> MOB_EFFECTS = new ForgeRegistry<>(Registries.key("mob_effect"));
    public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = new ForgeRegistry<>(Registries.key("sound_event"));
    public static final IForgeRegistry<EntityType<?>> ENTITY_TYPES = new ForgeRegistry<>(Registries.key("entity_type"));
    public static final IForgeRegistry<Feature<?>> FEATURES = new ForgeRegistry<>(Registries.key("worldgen/feature"));
    /** The vanilla creative tab registry, which Forge fills the same way. */
    public static final IForgeRegistry<CreativeModeTab> CREATIVE_MODE_TABS = new ForgeRegistry<>(Registries.f_279569_);

    /** Blocks before items, as the game fills them. */
    public static final List<IForgeRegistry<?>> ORDER = List.of(BLOCKS, ITEMS, MOB_EFFECTS, SOUND_EVENTS, ENTITY_TYPES, FEATURES, CREATIVE_MODE_TABS);

    private ForgeRegistries() {
    }
}
