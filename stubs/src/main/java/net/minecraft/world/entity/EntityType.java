// Stand-in for Minecraft's EntityType: makes entities of one kind and size.
package net.minecraft.world.entity;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.animal.Cat;
import net.minecraft.world.entity.animal.Chicken;
import net.minecraft.world.entity.animal.Cow;
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.entity.animal.Rabbit;
import net.minecraft.world.entity.animal.Sheep;
import net.minecraft.world.entity.animal.Squid;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class EntityType<T extends Entity> {
    public static final EntityType<Player> PLAYER = vanilla("player", null, MobCategory.MISC, 0.6F, 1.8F);
    public static final EntityType<ItemEntity> ITEM = vanilla("item", null, MobCategory.MISC, 0.25F, 0.25F);
    public static final EntityType<Chicken> CHICKEN = vanilla("chicken", Chicken::new, MobCategory.CREATURE, 0.4F, 0.7F);
    public static final EntityType<Pig> PIG = vanilla("pig", Pig::new, MobCategory.CREATURE, 0.9F, 0.9F);
    public static final EntityType<Sheep> SHEEP = vanilla("sheep", Sheep::new, MobCategory.CREATURE, 0.9F, 1.3F);
    public static final EntityType<Cow> COW = vanilla("cow", Cow::new, MobCategory.CREATURE, 0.9F, 1.4F);
    public static final EntityType<Rabbit> RABBIT = vanilla("rabbit", Rabbit::new, MobCategory.CREATURE, 0.4F, 0.5F);
    public static final EntityType<Cat> CAT = vanilla("cat", Cat::new, MobCategory.CREATURE, 0.6F, 0.7F);
    public static final EntityType<Villager> VILLAGER = vanilla("villager", Villager::new, MobCategory.MISC, 0.6F, 1.95F);
    public static final EntityType<Squid> SQUID = vanilla("squid", Squid::new, MobCategory.WATER_CREATURE, 0.8F, 0.8F);

    private final EntityFactory<T> factory;
    private final float width;
    private final float height;
    private final String descriptionId;

    EntityType(EntityFactory<T> factory, MobCategory category, float width, float height, String descriptionId) {
        // The category is dropped here; the game keeps it for getCategory and natural spawning.
        this.factory = factory;
        this.width = width;
        this.height = height;
        this.descriptionId = descriptionId;
    }

    private static <T extends Entity> EntityType<T> vanilla(String name, EntityFactory<T> factory, MobCategory category, float width, float height) {
        return new EntityType<>(factory, category, width, height, "minecraft:" + name);
    }

    public T m_20615_(Level level) {
        // PLAYER and ITEM carry a null factory, so this throws NullPointerException; the game
        // returns null for a player and builds an item entity.
        return factory.create(this, level);
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    public ResourceLocation getId() {
        ResourceLocation id = ForgeRegistries.ENTITY_TYPES.getKey(this);
        return id != null ? id : new ResourceLocation("minecraft", descriptionId.substring(descriptionId.indexOf(':') + 1));
    }

    @Override
    public String toString() {
        // Prints the given id, such as minecraft:pig; the game prints the description id, such as
        // entity.minecraft.pig.
        return descriptionId;
    }

    public interface EntityFactory<T extends Entity> {
        T create(EntityType<T> type, Level level);
    }

    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;
        private final MobCategory category;
        private float width = 0.6F;
        private float height = 1.8F;

        private Builder(EntityFactory<T> factory, MobCategory category) {
            this.factory = factory;
            this.category = category;
        }

        public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) {
            return new Builder<>(factory, category);
        }

        public Builder<T> m_20699_(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public EntityType<T> m_20712_(String name) {
            return new EntityType<>(factory, category, width, height, name);
        }
    }
}
