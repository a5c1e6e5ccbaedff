/*
 * Tests the mod's items inside a TestWorld level: the starter kit on first login, creative tab
 * contents, the cure potion's drinking and empty-bottle handling, the infected sword's toxin,
 * infected armour poisoning attackers, and item tooltips. login() fills inventory slots from a
 * chosen index up to 35, so tests control how full the inventory is. drink() builds on login() to
 * start a cure potion use on a player carrying both infection effects. inf() and tox() are
 * shorthands for those two effects.
 */
package com.example.bloodinfection999;

import static com.example.bloodinfection999.core.init.ItemInit.*;
import static org.junit.jupiter.api.Assertions.*;

import com.example.bloodinfection999.core.init.BlockInit;
import com.example.bloodinfection999.core.init.CreativeTabInit;
import com.example.bloodinfection999.core.init.EffectInit;
import com.example.bloodinfection999.core.init.EntityInit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;
import java.util.stream.Stream;
import net.minecraft.ChatFormatting;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.api.distmarker.Dist;
import org.junit.jupiter.api.Test;

class ItemsTest {
    private static MobEffect inf() {
        return EffectInit.INFECTED.get();
    }

    private static MobEffect tox() {
        return EffectInit.INFECTION_TOXIN.get();
    }

    private static List<Item> items(Supplier<?>... s) {
        // Going through ItemLike lets block and item registry objects share one list of items.
        return Stream.of(s).map(o -> ((ItemLike) o.get()).m_5456_()).toList();
    }

    private static int count(Player p, Supplier<Item> item) {
        return p.m_150109_().countItem(item.get());
    }

    private static Player login(ServerLevel level, int from) {
        Player p = new Player(level);
        p.setPos(0.5, 1, 0.5);
        // Slots from the given index to 35 get full stacks: 36 leaves the inventory empty, and 1
        // leaves only slot 0 free.
        for (int i = from; i < 36; i++) {
            p.m_150109_().setItem(i, new ItemStack(Items.f_42594_, 64));
        }
        // Placing the player is the login step the starter kit reacts to.
        level.placeNewPlayer(p);
        return p;
    }

    private static void tick(ServerLevel level, int n) {
        for (int i = 0; i < n; i++) {
            level.tick();
        }
    }

    @Test
    void starterKitOnFirstLoginOnly() throws Exception {
        ServerLevel level = TestWorld.world();
        Player p = login(level, 36);
        // A second placement of the same player must not add another kit.
        level.placeNewPlayer(p);
        // One infected block item and one starter paper after two logins shows the kit is given
        // only once.
        assertEquals(List.of(1, 1), List.of(count(p, BlockInit.INFECTED_BLOCK.get()::m_5456_), count(p, STARTER_PAPER)));
    }

    @Test
    void creativeTabsHoldTheModItems() throws Exception {
        var mod = TestWorld.load(Dist.DEDICATED_SERVER);
        Map<ResourceKey<CreativeModeTab>, List<Item>> got = new HashMap<>();
        // Stacks are reduced to items so each tab compares as an ordered item list.
        mod.tabContents().forEach((k, v) -> got.put(k, v.stream().map(ItemStack::m_41720_).toList()));
        List<Item> eggs = items(INFECTED_CHICKEN_SPAWN_EGG, INFECTED_PIG_SPAWN_EGG, INFECTED_SHEEP_SPAWN_EGG,
                INFECTED_COW_SPAWN_EGG, INFECTED_VILLAGER_SPAWN_EGG, INFECTED_BUNNY_SPAWN_EGG, INFECTED_CAT_SPAWN_EGG,
                INFECTED_IRON_GOLEM_SPAWN_EGG, INFECTED_SQUID_SPAWN_EGG);
        List<Item> blocks = items(BlockInit.INFECTED_BLOCK, BlockInit.INFECTED_LOG, BlockInit.INFECTED_PLANKS, BlockInit.INFECTED_GRASS);
        List<Item> combat = items(INFECTED_SWORD, WOODEN_LONGSWORD, STONE_LONGSWORD, IRON_LONGSWORD, DIAMOND_LONGSWORD,
                NETHERITE_LONGSWORD, INFECTED_HELMET, INFECTED_CHESTPLATE, INFECTED_LEGGINGS, INFECTED_BOOTS);
        List<Item> all = new ArrayList<>(eggs);
        all.addAll(items(CURE_POTION, INFECTED_FLESH, INFECTED_APPLE, HANDLE, INFECTED_INGOT));
        all.addAll(combat);
        all.addAll(items(STARTER_PAPER));
        all.addAll(blocks);
        // 9 eggs + 5 materials and consumables + 10 combat items + 1 paper + 4 blocks = 29.
        assertEquals(29, all.size());
        // Each vanilla tab gets its own subset, and the mod's own tab holds all 29 in the order
        // built above; list equality also checks that order.
        assertEquals(Map.of(CreativeModeTabs.f_256731_, eggs, CreativeModeTabs.f_256788_, blocks,
                CreativeModeTabs.f_256968_, items(INFECTED_FLESH, HANDLE, INFECTED_INGOT),
                CreativeModeTabs.f_256839_, items(CURE_POTION, INFECTED_APPLE), CreativeModeTabs.f_256797_, combat,
                ResourceKey.create(Registries.f_279569_, CreativeTabInit.BLOOD_INFECTION_TAB.getId()), all), got);
        CreativeModeTab tab = CreativeTabInit.BLOOD_INFECTION_TAB.get();
        assertSame(INFECTED_FLESH.get(), tab.getIconItem().m_41720_());
        assertEquals("Blood Infection", tab.getDisplayName().getString());
    }

    private static Player drink(ServerLevel level, int potions, int fullFrom) {
        Player p = login(level, fullFrom);
        // The potion stack goes in slot 0, which login leaves free even when it fills from slot 1.
        p.m_150109_().setItem(0, new ItemStack(CURE_POTION.get(), potions));
        p.m_7292_(new MobEffectInstance(inf(), 1000));
        p.m_7292_(new MobEffectInstance(tox(), 1000));
        // Both effects are applied before drinking starts, so the cure has something to remove.
        CURE_POTION.get().m_7203_(level, p, InteractionHand.MAIN_HAND);
        return p;
    }

    private static boolean cured(Player p) {
        return !p.m_21023_(inf()) && !p.m_21023_(tox());
    }

    @Test
    void curePotionDrinkCuresAndLeavesBottleInHand() throws Exception {
        ServerLevel level = TestWorld.world();
        Player p = drink(level, 1, 36);
        // After 31 ticks the potion is still in use and both effects remain.
        tick(level, 31);
        assertTrue(p.isUsingItem() && p.m_21023_(inf()) && p.m_21023_(tox()));
        // The 32nd tick finishes the drink and removes both effects.
        tick(level, 1);
        assertTrue(cured(p) && !p.isUsingItem());
        assertSame(Items.f_42590_, p.m_21120_(InteractionHand.MAIN_HAND).m_41720_());
        assertEquals(1, p.m_150109_().countItem(Items.f_42590_));
    }

    @Test
    void curePotionBottleGoesToInventoryOrGroundAndCreativeKeepsIt() throws Exception {
        ServerLevel level = TestWorld.world();
        // several has two potions and an empty inventory, full has two potions and only slot 0
        // free, and creative has one potion.
        Player several = drink(level, 2, 36), full = drink(level, 2, 1), creative = drink(level, 1, 36);
        creative.m_150110_().f_35937_ = true;
        tick(level, 32);
        assertTrue(cured(several) && cured(full) && cured(creative));
        for (Player p : List.of(several, full, creative)) {
            assertEquals(1, p.m_21120_(InteractionHand.MAIN_HAND).getCount());
            assertSame(CURE_POTION.get(), p.m_21120_(InteractionHand.MAIN_HAND).m_41720_());
            // Only several gets the empty bottle into its inventory; creative gets no bottle and
            // keeps its potion.
            assertEquals(p == several ? 1 : 0, p.m_150109_().countItem(Items.f_42590_));
        }
        // The single dropped bottle is full's, since its inventory had no free slot.
        assertEquals(1, level.getEntities().stream()
                .filter(e -> e instanceof ItemEntity i && i.getItem().m_41720_() == Items.f_42590_).count());
    }

    private static List<LivingEntity> swordHits(ServerLevel level, EntityType<?>... types) {
        SwordItem sword = (SwordItem) INFECTED_SWORD.get();
        List<LivingEntity> hit = new ArrayList<>();
        for (EntityType<?> type : types) {
            // A null type stands for a player target.
            LivingEntity e = (LivingEntity) (type == null ? new Player(level) : type.m_20615_(level));
            // Each target is hit by a fresh stack held by a new player, and the targets are never
            // added to the level.
            sword.m_7579_(new ItemStack(sword), e, new Player(level));
            hit.add(e);
        }
        return hit;
    }

    @Test
    void infectedSwordGivesToxinToPlayersAndAnimalsOnly() throws Exception {
        for (LivingEntity e : swordHits(TestWorld.world(), null, EntityType.COW)) {
            MobEffectInstance t = e.m_21124_(tox());
            // Players and cows both get the toxin for 200 ticks at amplifier 0.
            assertEquals(List.of(200, 0), List.of(t.m_19557_(), t.getAmplifier()));
        }
        for (LivingEntity e : swordHits(TestWorld.world(), EntityType.VILLAGER, EntityInit.INFECTED_PIG.get())) {
            // The villager and the infected pig get no toxin.
            assertFalse(e.m_21023_(tox()));
        }
    }

    private static int poisonings(Item piece, int hits) throws Exception {
        ServerLevel level = TestWorld.world();
        Player p = login(level, 36);
        if (piece != null) {
            // Each piece goes into armour slot 0 whatever its kind.
            p.setArmorSlot(0, new ItemStack(piece));
        }
        LivingEntity cow = EntityType.COW.m_20615_(level);
        int n = 0;
        for (int i = 0; i < hits; i++) {
            p.m_6469_(level.damageSources().m_269333_(cow), 1);
            // Healing after each hit keeps the player alive for every hit.
            p.setHealth(p.getMaxHealth());
            // Removing the toxin both counts it and clears it, so each hit's poisoning counts
            // once.
            n += cow.m_21195_(tox()) ? 1 : 0;
        }
        return n;
    }

    @Test
    void infectedArmourPoisonsAttackerOnePercent() throws Exception {
        for (Item piece : items(INFECTED_HELMET, INFECTED_CHESTPLATE, INFECTED_LEGGINGS, INFECTED_BOOTS)) {
            int n = poisonings(piece, 2000);
            // At one percent, 2000 hits average 20 poisonings; 1 to 60 allows for chance.
            assertTrue(n >= 1 && n <= 60, "poisoned " + n + " of 2000");
        }
        // Without armour, 3000 hits never poison the cow.
        assertEquals(0, poisonings(null, 3000));
    }

    @Test
    void tooltipsShowLore() throws Exception {
        TestWorld.load(Dist.DEDICATED_SERVER);
        Map.of(INFECTED_FLESH, "Flesh torn from an infected creature.", HANDLE, "A grip for crafting longswords.",
                CURE_POTION, "Cures the infection.", STARTER_PAPER, "Place the block to start the infection! Good luck!").forEach((item, text) -> {
                    List<Component> lines = new ArrayList<>();
                    // The tooltip is built with a null level, so it cannot depend on the world.
                    item.get().m_7373_(new ItemStack(item.get()), null, lines, TooltipFlag.NORMAL);
                    // Each item shows exactly one line with its text.
                    assertEquals(List.of(text), lines.stream().map(Component::getString).toList());
                    assertEquals(item == STARTER_PAPER ? null : ChatFormatting.GRAY, ((MutableComponent) lines.get(0)).getStyle());
                });
    }
}
