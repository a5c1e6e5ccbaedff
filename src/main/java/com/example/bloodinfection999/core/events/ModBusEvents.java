/*
 * Hooks the mod's nine infected mobs and its items into three startup events. Each mob type from
 * EntityInit gets the attribute set built by its entity class's createAttributes and a spawn rule
 * that defers to that class's canSpawn, and the creative-tab handler sorts spawn eggs, blocks,
 * materials, consumables and gear into five vanilla tabs. The handlers keep no state; they only
 * read the EntityInit, ItemInit and BlockInit registry objects, so those must be resolvable by the
 * time these events fire. The chicken, pig, sheep, cow, villager, bunny, cat, iron golem and squid
 * appear in all three handlers, so adding a mob means touching each one.
 */
package com.example.bloodinfection999.core.events;

import com.example.bloodinfection999.common.entity.InfectedBunnyEntity;
import com.example.bloodinfection999.common.entity.InfectedCatEntity;
import com.example.bloodinfection999.common.entity.InfectedChickenEntity;
import com.example.bloodinfection999.common.entity.InfectedCowEntity;
import com.example.bloodinfection999.common.entity.InfectedIronGolemEntity;
import com.example.bloodinfection999.common.entity.InfectedPigEntity;
import com.example.bloodinfection999.common.entity.InfectedSheepEntity;
import com.example.bloodinfection999.common.entity.InfectedSquidEntity;
import com.example.bloodinfection999.common.entity.InfectedVillagerEntity;
import com.example.bloodinfection999.core.init.BlockInit;
import com.example.bloodinfection999.core.init.EntityInit;
import com.example.bloodinfection999.core.init.ItemInit;

import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Registered on the mod bus, which carries attribute creation, spawn placements and creative tab
 * building, not gameplay events.
 */
@Mod.EventBusSubscriber(modid = "bloodinfection999", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModBusEvents {

    /**
     * Each put pairs a registered entity type with the finished builder from its own class's
     * createAttributes; the nine types match the nine spawn eggs listed in addItemsToCreativeTab.
     */
    @SubscribeEvent
    public static void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
        event.put(EntityInit.INFECTED_CHICKEN.get(), InfectedChickenEntity.createAttributes().m_22265_());
        event.put(EntityInit.INFECTED_PIG.get(), InfectedPigEntity.createAttributes().m_22265_());
        event.put(EntityInit.INFECTED_SHEEP.get(), InfectedSheepEntity.createAttributes().m_22265_());
        event.put(EntityInit.INFECTED_COW.get(), InfectedCowEntity.createAttributes().m_22265_());
        event.put(EntityInit.INFECTED_VILLAGER.get(), InfectedVillagerEntity.createAttributes().m_22265_());
        event.put(EntityInit.INFECTED_BUNNY.get(), InfectedBunnyEntity.createAttributes().m_22265_());
        event.put(EntityInit.INFECTED_CAT.get(), InfectedCatEntity.createAttributes().m_22265_());
        event.put(EntityInit.INFECTED_IRON_GOLEM.get(), InfectedIronGolemEntity.createAttributes().m_22265_());
        event.put(EntityInit.INFECTED_SQUID.get(), InfectedSquidEntity.createAttributes().m_22265_());
    }

    /**
     * Registers each mob's canSpawn rule; the squid spawns in water, every other infected mob on the
     * ground.
     */
    @SubscribeEvent
    public static void onSpawnPlacementRegister(SpawnPlacementRegisterEvent event) {
        // Every registration uses REPLACE, so this rule overrides any placement already registered
        // for the type instead of combining with it, and all nine use the
        // MOTION_BLOCKING_NO_LEAVES heightmap.
        event.register(EntityInit.INFECTED_CHICKEN.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                InfectedChickenEntity::canSpawn, SpawnPlacementRegisterEvent.Operation.REPLACE);
        event.register(EntityInit.INFECTED_PIG.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                InfectedPigEntity::canSpawn, SpawnPlacementRegisterEvent.Operation.REPLACE);
        event.register(EntityInit.INFECTED_SHEEP.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                InfectedSheepEntity::canSpawn, SpawnPlacementRegisterEvent.Operation.REPLACE);
        event.register(EntityInit.INFECTED_COW.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                InfectedCowEntity::canSpawn, SpawnPlacementRegisterEvent.Operation.REPLACE);
        event.register(EntityInit.INFECTED_VILLAGER.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                InfectedVillagerEntity::canSpawn, SpawnPlacementRegisterEvent.Operation.REPLACE);
        event.register(EntityInit.INFECTED_BUNNY.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                InfectedBunnyEntity::canSpawn, SpawnPlacementRegisterEvent.Operation.REPLACE);
        event.register(EntityInit.INFECTED_CAT.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                InfectedCatEntity::canSpawn, SpawnPlacementRegisterEvent.Operation.REPLACE);
        event.register(EntityInit.INFECTED_IRON_GOLEM.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                InfectedIronGolemEntity::canSpawn, SpawnPlacementRegisterEvent.Operation.REPLACE);
        // Only the squid differs, using IN_WATER placement while keeping the same heightmap as the
        // ground mobs.
        event.register(EntityInit.INFECTED_SQUID.get(), SpawnPlacements.Type.IN_WATER, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                InfectedSquidEntity::canSpawn, SpawnPlacementRegisterEvent.Operation.REPLACE);
    }

    /**
     * Fires once per creative tab; the tab key is compared by identity against five tab constants,
     * and any tab that matches none receives nothing from this mod.
     */
    @SubscribeEvent
    public static void addItemsToCreativeTab(BuildCreativeModeTabContentsEvent event) {
        if (event.getTabKey() == CreativeModeTabs.f_256731_) {
            // ItemInit registry objects are passed to accept as they are, whereas the block branch
            // resolves each block with get() and hands its m_5456_ result to m_246326_; in every
            // branch the call order sets the order the entries appear in the tab.
            event.accept(ItemInit.INFECTED_CHICKEN_SPAWN_EGG);
            event.accept(ItemInit.INFECTED_PIG_SPAWN_EGG);
            event.accept(ItemInit.INFECTED_SHEEP_SPAWN_EGG);
            event.accept(ItemInit.INFECTED_COW_SPAWN_EGG);
            event.accept(ItemInit.INFECTED_VILLAGER_SPAWN_EGG);
            event.accept(ItemInit.INFECTED_BUNNY_SPAWN_EGG);
            event.accept(ItemInit.INFECTED_CAT_SPAWN_EGG);
            event.accept(ItemInit.INFECTED_IRON_GOLEM_SPAWN_EGG);
            event.accept(ItemInit.INFECTED_SQUID_SPAWN_EGG);
        } else if (event.getTabKey() == CreativeModeTabs.f_256788_) {
            // All four infected blocks are listed here, including INFECTED_GRASS, which the
            // world-generation feature never places.
            event.m_246326_(BlockInit.INFECTED_BLOCK.get().m_5456_());
            event.m_246326_(BlockInit.INFECTED_LOG.get().m_5456_());
            event.m_246326_(BlockInit.INFECTED_PLANKS.get().m_5456_());
            event.m_246326_(BlockInit.INFECTED_GRASS.get().m_5456_());
        } else if (event.getTabKey() == CreativeModeTabs.f_256968_) {
            // Crafting materials: infected flesh, which infected mobs drop on death, plus the
            // handle and infected ingot.
            event.accept(ItemInit.INFECTED_FLESH);
            event.accept(ItemInit.HANDLE);
            event.accept(ItemInit.INFECTED_INGOT);
        } else if (event.getTabKey() == CreativeModeTabs.f_256839_) {
            // Consumables tab entries: the cure potion and the infected apple.
            event.accept(ItemInit.CURE_POTION);
            event.accept(ItemInit.INFECTED_APPLE);
        } else if (event.getTabKey() == CreativeModeTabs.f_256797_) {
            // Weapons and armor share this tab: the infected sword, the five longsword tiers from
            // wooden to netherite, then the four infected armor pieces.
            event.accept(ItemInit.INFECTED_SWORD);
            event.accept(ItemInit.WOODEN_LONGSWORD);
            event.accept(ItemInit.STONE_LONGSWORD);
            event.accept(ItemInit.IRON_LONGSWORD);
            event.accept(ItemInit.DIAMOND_LONGSWORD);
            event.accept(ItemInit.NETHERITE_LONGSWORD);
            event.accept(ItemInit.INFECTED_HELMET);
            event.accept(ItemInit.INFECTED_CHESTPLATE);
            event.accept(ItemInit.INFECTED_LEGGINGS);
            event.accept(ItemInit.INFECTED_BOOTS);
        }
    }
}
