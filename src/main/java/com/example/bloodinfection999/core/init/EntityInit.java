/*
 * Declares nine entity types for the mod. Each is built from its entity class's constructor
 * reference, MobCategory.MONSTER, two float arguments to m_20699_ and its id passed to m_20712_.
 * Every builder lambda runs only when Forge fires the entity-type registration event, so the
 * RegistryObjects are empty before then. ItemInit's spawn eggs take these RegistryObjects as
 * suppliers, which lets the eggs be constructed without resolving the entity types.
 */
package com.example.bloodinfection999.core.init;

import com.example.bloodinfection999.common.entity.InfectedBunnyEntity;
import com.example.bloodinfection999.common.entity.InfectedCatEntity;
import com.example.bloodinfection999.common.entity.InfectedChickenEntity;
import com.example.bloodinfection999.common.entity.InfectedCowEntity;
import com.example.bloodinfection999.common.entity.InfectedIronGolemEntity;
import com.example.bloodinfection999.common.entity.InfectedPigEntity;
import com.example.bloodinfection999.common.entity.InfectedSheepEntity;
import com.example.bloodinfection999.common.entity.InfectedSquidEntity;
import com.example.bloodinfection999.common.entity.InfectedVillagerEntity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class EntityInit {

    /**
     * For every entry below, the name given to register and the string passed to m_20712_ are
     * identical. Changing one without the other makes them disagree.
     */
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES =
            DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "bloodinfection999");

    /**
     * The golem's pair, 1.4F and 2.7F, is the largest in the file for both arguments.
     */
    public static final RegistryObject<EntityType<InfectedIronGolemEntity>> INFECTED_IRON_GOLEM =
            ENTITY_TYPES.register("infected_iron_golem",
                    () -> EntityType.Builder.m_20704_(InfectedIronGolemEntity::new, MobCategory.MONSTER)
                            .m_20699_(1.4F, 2.7F)
                            .m_20712_("infected_iron_golem"));

    /**
     * All nine types use MobCategory.MONSTER, farm animals included. They therefore count toward
     * the monster category's spawn handling rather than the creature or water categories.
     */
    public static final RegistryObject<EntityType<InfectedChickenEntity>> INFECTED_CHICKEN =
            ENTITY_TYPES.register("infected_chicken",
                    () -> EntityType.Builder.m_20704_(InfectedChickenEntity::new, MobCategory.MONSTER)
                            .m_20699_(0.4F, 0.7F)
                            .m_20712_("infected_chicken"));

    /**
     * Pig, sheep and cow share 0.9F as their first m_20699_ argument and differ only in the
     * second: 0.9F, 1.3F and 1.4F.
     */
    public static final RegistryObject<EntityType<InfectedPigEntity>> INFECTED_PIG =
            ENTITY_TYPES.register("infected_pig",
                    () -> EntityType.Builder.m_20704_(InfectedPigEntity::new, MobCategory.MONSTER)
                            .m_20699_(0.9F, 0.9F)
                            .m_20712_("infected_pig"));

    public static final RegistryObject<EntityType<InfectedSheepEntity>> INFECTED_SHEEP =
            ENTITY_TYPES.register("infected_sheep",
                    () -> EntityType.Builder.m_20704_(InfectedSheepEntity::new, MobCategory.MONSTER)
                            .m_20699_(0.9F, 1.3F)
                            .m_20712_("infected_sheep"));

    public static final RegistryObject<EntityType<InfectedCowEntity>> INFECTED_COW =
            ENTITY_TYPES.register("infected_cow",
                    () -> EntityType.Builder.m_20704_(InfectedCowEntity::new, MobCategory.MONSTER)
                            .m_20699_(0.9F, 1.4F)
                            .m_20712_("infected_cow"));

    /**
     * The villager's second argument, 1.95F, is the second largest here after the golem's 2.7F.
     */
    public static final RegistryObject<EntityType<InfectedVillagerEntity>> INFECTED_VILLAGER =
            ENTITY_TYPES.register("infected_villager",
                    () -> EntityType.Builder.m_20704_(InfectedVillagerEntity::new, MobCategory.MONSTER)
                            .m_20699_(0.6F, 1.95F)
                            .m_20712_("infected_villager"));

    /**
     * Bunny and chicken share 0.4F as the first argument. The bunny's second value, 0.5F, is the
     * smallest in the file.
     */
    public static final RegistryObject<EntityType<InfectedBunnyEntity>> INFECTED_BUNNY =
            ENTITY_TYPES.register("infected_bunny",
                    () -> EntityType.Builder.m_20704_(InfectedBunnyEntity::new, MobCategory.MONSTER)
                            .m_20699_(0.4F, 0.5F)
                            .m_20712_("infected_bunny"));

    public static final RegistryObject<EntityType<InfectedCatEntity>> INFECTED_CAT =
            ENTITY_TYPES.register("infected_cat",
                    () -> EntityType.Builder.m_20704_(InfectedCatEntity::new, MobCategory.MONSTER)
                            .m_20699_(0.6F, 0.7F)
                            .m_20712_("infected_cat"));

    /**
     * The squid is registered in MONSTER as well, not in a water category.
     */
    public static final RegistryObject<EntityType<InfectedSquidEntity>> INFECTED_SQUID =
            ENTITY_TYPES.register("infected_squid",
                    () -> EntityType.Builder.m_20704_(InfectedSquidEntity::new, MobCategory.MONSTER)
                            .m_20699_(0.8F, 0.8F)
                            .m_20712_("infected_squid"));
}
