/*
 * Registers the mod's items that are not block items. These are nine spawn eggs tied to
 * EntityInit's types, a cure potion, two lore items, a starter paper, a food item, a plain ingot,
 * five longswords, an infected sword and four armor pieces. The nested ModTiers class holds the
 * Tier objects the swords use. Everything goes into ITEMS, the same register
 * BlockInit.registerBlock adds block items to. BlockInit's first use of ItemInit.ITEMS initialises
 * this class fully, so the register exists by then. Item constructors, and with them the first use
 * of ModTiers and ModArmorMaterials, run only during Forge's item registration.
 */
package com.example.bloodinfection999.core.init;

import com.example.bloodinfection999.common.items.CurePotionItem;
import com.example.bloodinfection999.common.items.InfectedSwordItem;
import com.example.bloodinfection999.common.items.LongswordItem;
import com.example.bloodinfection999.common.items.LoreItem;
import com.example.bloodinfection999.common.items.StarterPaperItem;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ItemInit {
    /**
     * Declared first because the field initializers below run in source order and each one calls
     * ITEMS.register.
     */
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "bloodinfection999");

    /**
     * Each egg gets its entity type as a RegistryObject, which ForgeSpawnEggItem accepts as a
     * supplier, so the type is resolved later. The two hex ints are the egg's base and spot
     * colours, and all nine eggs pass the same pair.
     */
    public static final RegistryObject<Item> INFECTED_IRON_GOLEM_SPAWN_EGG =
            ITEMS.register("infected_iron_golem_spawn_egg", () ->
                    new ForgeSpawnEggItem(EntityInit.INFECTED_IRON_GOLEM, 0x6B4423, 0x402815, new Item.Properties()));

    public static final RegistryObject<Item> INFECTED_CHICKEN_SPAWN_EGG =
            ITEMS.register("infected_chicken_spawn_egg", () ->
                    new ForgeSpawnEggItem(EntityInit.INFECTED_CHICKEN, 0x6B4423, 0x402815, new Item.Properties()));

    public static final RegistryObject<Item> INFECTED_PIG_SPAWN_EGG =
            ITEMS.register("infected_pig_spawn_egg", () ->
                    new ForgeSpawnEggItem(EntityInit.INFECTED_PIG, 0x6B4423, 0x402815, new Item.Properties()));

    public static final RegistryObject<Item> INFECTED_SHEEP_SPAWN_EGG =
            ITEMS.register("infected_sheep_spawn_egg", () ->
                    new ForgeSpawnEggItem(EntityInit.INFECTED_SHEEP, 0x6B4423, 0x402815, new Item.Properties()));

    public static final RegistryObject<Item> INFECTED_COW_SPAWN_EGG =
            ITEMS.register("infected_cow_spawn_egg", () ->
                    new ForgeSpawnEggItem(EntityInit.INFECTED_COW, 0x6B4423, 0x402815, new Item.Properties()));

    public static final RegistryObject<Item> INFECTED_VILLAGER_SPAWN_EGG =
            ITEMS.register("infected_villager_spawn_egg", () ->
                    new ForgeSpawnEggItem(EntityInit.INFECTED_VILLAGER, 0x6B4423, 0x402815, new Item.Properties()));

    public static final RegistryObject<Item> INFECTED_BUNNY_SPAWN_EGG =
            ITEMS.register("infected_bunny_spawn_egg", () ->
                    new ForgeSpawnEggItem(EntityInit.INFECTED_BUNNY, 0x6B4423, 0x402815, new Item.Properties()));

    public static final RegistryObject<Item> INFECTED_CAT_SPAWN_EGG =
            ITEMS.register("infected_cat_spawn_egg", () ->
                    new ForgeSpawnEggItem(EntityInit.INFECTED_CAT, 0x6B4423, 0x402815, new Item.Properties()));

    public static final RegistryObject<Item> INFECTED_SQUID_SPAWN_EGG =
            ITEMS.register("infected_squid_spawn_egg", () ->
                    new ForgeSpawnEggItem(EntityInit.INFECTED_SQUID, 0x6B4423, 0x402815, new Item.Properties()));

    // Cure Potion
    public static final RegistryObject<Item> CURE_POTION =
            ITEMS.register("cure_potion", () -> new CurePotionItem(new Item.Properties()));

    /**
     * LoreItem receives default Properties plus a key string of the form item.<modid>.<name>.lore.
     * This item is also the tab icon in CreativeTabInit and the repair ingredient of
     * ModTiers.INFECTED.
     */
    public static final RegistryObject<Item> INFECTED_FLESH = ITEMS.register("infected_flesh",
            () -> new LoreItem(new Item.Properties(), "item.bloodinfection999.infected_flesh.lore"));

    /**
     * Built from default Properties only, so everything it does comes from StarterPaperItem.
     */
    public static final RegistryObject<Item> STARTER_PAPER =
            ITEMS.register("starter_paper", () -> new StarterPaperItem(new Item.Properties()));

    /**
     * A plain Item whose only difference from INFECTED_INGOT is the FoodProperties attached to its
     * Properties, with the values 4 and 0.3F.
     */
    public static final RegistryObject<Item> INFECTED_APPLE =
            ITEMS.register("infected_apple", () ->
                    new Item(new Item.Properties()
                            .m_41489_(new FoodProperties.Builder()
                                    .m_38760_(4) // hunger restored
                                    .m_38758_(0.3F) // saturation
                                    .m_38767_())));

    /**
     * Follows the same LoreItem pattern as INFECTED_FLESH, with its own key string.
     */
    public static final RegistryObject<Item> HANDLE =
            ITEMS.register("handle", () -> new LoreItem(new Item.Properties(), "item.bloodinfection999.handle.lore"));

    /**
     * A plain Item with default Properties, so it has no behaviour beyond the base Item class.
     */
    public static final RegistryObject<Item> INFECTED_INGOT =
            ITEMS.register("infected_ingot", () -> new Item(new Item.Properties()));

    /**
     * All five longswords use LongswordItem with -2.4F. Wooden passes 1 as the second argument,
     * while stone, iron, diamond and netherite pass 0. Apart from that argument, any difference
     * between them comes from their ModTiers entry.
     */
    public static final RegistryObject<Item> WOODEN_LONGSWORD = ITEMS.register(
            "wooden_longsword",
            () -> new LongswordItem(
                    ModTiers.WOOD,
                    1, // Damage modifier
                    -2.4F, // Attack speed
                    new Item.Properties()
            ));
    
    public static final RegistryObject<Item> STONE_LONGSWORD = ITEMS.register(
            "stone_longsword",
            () -> new LongswordItem(
                    ModTiers.STONE,
                    0,
                    -2.4F,
                    new Item.Properties()
            ));
    
    public static final RegistryObject<Item> IRON_LONGSWORD = ITEMS.register(
            "iron_longsword",
            () -> new LongswordItem(
                    ModTiers.IRON,
                    0,
                    -2.4F,
                    new Item.Properties()
            ));
    
    public static final RegistryObject<Item> DIAMOND_LONGSWORD = ITEMS.register(
            "diamond_longsword",
            () -> new LongswordItem(
                    ModTiers.DIAMOND,
                    0,
                    -2.4F,
                    new Item.Properties()
            ));
    
    public static final RegistryObject<Item> NETHERITE_LONGSWORD = ITEMS.register(
            "netherite_longsword",
            () -> new LongswordItem(
                    ModTiers.NETHERITE,
                    0,
                    -2.4F,
                    new Item.Properties()
            ));

    /**
     * Passes 3, the largest second argument among the swords. It pairs that with
     * ModTiers.INFECTED, whose m_6631_ returns 2.0F.
     */
    public static final RegistryObject<Item> INFECTED_SWORD = ITEMS.register(
            "infected_sword",
            () -> new InfectedSwordItem(
                    ModTiers.INFECTED,
                    3, // attack damage bonus
                    -2.4F, // attack speed
                    new Item.Properties()
            )
    );
    /**
     * The four armor pieces share ModArmorMaterials.INFECTED and differ only in ArmorItem.Type.
     * The material therefore supplies their per-slot values.
     */
    public static final RegistryObject<Item> INFECTED_HELMET = ITEMS.register(
            "infected_helmet",
            () -> new ArmorItem(ModArmorMaterials.INFECTED, ArmorItem.Type.HELMET, new Item.Properties())
    );

    public static final RegistryObject<Item> INFECTED_CHESTPLATE = ITEMS.register(
            "infected_chestplate",
            () -> new ArmorItem(ModArmorMaterials.INFECTED, ArmorItem.Type.CHESTPLATE, new Item.Properties())
    );

    public static final RegistryObject<Item> INFECTED_LEGGINGS = ITEMS.register(
            "infected_leggings",
            () -> new ArmorItem(ModArmorMaterials.INFECTED, ArmorItem.Type.LEGGINGS, new Item.Properties())
    );

    public static final RegistryObject<Item> INFECTED_BOOTS = ITEMS.register(
            "infected_boots",
            () -> new ArmorItem(ModArmorMaterials.INFECTED, ArmorItem.Type.BOOTS, new Item.Properties())
    );

    /**
     * Holds six anonymous Tier implementations that return constants. These static fields are
     * built when ModTiers is first touched, which the sword suppliers above do only at item
     * registration.
     */
    public static class ModTiers {
        /**
         * INFECTED returns the same values as IRON from m_6609_, m_6624_, m_6604_ and m_6601_
         * (250, 6.0F, 2 and 14). It differs only in m_6631_, 2.0F against IRON's 7.0F, and in its
         * repair ingredient.
         */
        public static final Tier INFECTED = new Tier() {
            @Override
            public int m_6609_() {
                return 250;
            } // Durability (Iron = 250)

            @Override
            public float m_6624_() {
                return 6.0F;
            } // Mining speed (Iron = 6.0F)

            @Override
            public float m_6631_() {
                return 2.0F;
            } // Attack damage bonus

            @Override
            public int m_6604_() {
                return 2;
            } // Mining level (Iron = 2)

            @Override
            public int m_6601_() {
                return 14;
            } // Enchantability (Iron base = 14)

            @Override
            public Ingredient m_6282_() {
                // INFECTED_FLESH.get() runs each time the ingredient is asked for, not when the
                // Tier is built. It therefore works once items are registered, and fails if called
                // before then.
                return Ingredient.m_43929_(ItemInit.INFECTED_FLESH.get());
            } // Repair with infected flesh (lore item)
        };

        /**
         * From WOOD through NETHERITE, m_6609_ rises 59, 131, 250, 1561, 2031 and m_6604_ rises 0
         * to 4, one step per tier.
         */
        public static final Tier WOOD = new Tier() {
            @Override
            public int m_6609_() {
                return 59;
            }

            // m_6624_ goes 2.0F, 4.0F, 6.0F, 8.0F, 9.0F from WOOD to NETHERITE, so the last step
            // is half the size of the others.
            @Override
            public float m_6624_() {
                return 2.0F;
            }

            // WOOD's 4.0F is the lowest m_6631_ of the five longsword tiers. STONE, IRON, DIAMOND
            // and NETHERITE return 6.0F, 7.0F, 9.0F and 10.0F.
            @Override
            public float m_6631_() {
                return 4.0F;
            }

            @Override
            public int m_6604_() {
                return 0;
            }

            // m_6601_ does not follow tier order. From wood to netherite it returns 15, 5, 14, 10,
            // 15.
            @Override
            public int m_6601_() {
                return 15;
            }

            @Override
            public Ingredient m_6282_() {
                // Each material tier wraps one vanilla item constant in Ingredient.m_43929_,
                // building a new Ingredient on every call.
                return Ingredient.m_43929_(Items.f_42647_); // Planks
            }
        };

        public static final Tier STONE = new Tier() {
            @Override
            public int m_6609_() {
                return 131;
            }

            @Override
            public float m_6624_() {
                return 4.0F;
            }

            @Override
            public float m_6631_() {
                return 6.0F;
            }

            @Override
            public int m_6604_() {
                return 1;
            }

            @Override
            public int m_6601_() {
                return 5;
            }

            @Override
            public Ingredient m_6282_() {
                return Ingredient.m_43929_(Items.f_42594_); // Cobblestone
            }
        };

        public static final Tier IRON = new Tier() {
            @Override
            public int m_6609_() {
                return 250;
            }

            @Override
            public float m_6624_() {
                return 6.0F;
            }

            @Override
            public float m_6631_() {
                return 7.0F;
            }

            @Override
            public int m_6604_() {
                return 2;
            }

            @Override
            public int m_6601_() {
                return 14;
            }

            @Override
            public Ingredient m_6282_() {
                return Ingredient.m_43929_(Items.f_42416_); // Iron ingot
            }
        };

        public static final Tier DIAMOND = new Tier() {
            @Override
            public int m_6609_() {
                return 1561;
            }

            @Override
            public float m_6624_() {
                return 8.0F;
            }

            @Override
            public float m_6631_() {
                return 9.0F;
            }

            @Override
            public int m_6604_() {
                return 3;
            }

            @Override
            public int m_6601_() {
                return 10;
            }

            @Override
            public Ingredient m_6282_() {
                return Ingredient.m_43929_(Items.f_42415_); // Diamond
            }
        };

        /**
         * NETHERITE has the highest value of all six tiers in every getter except m_6601_, where
         * it ties WOOD at 15.
         */
        public static final Tier NETHERITE = new Tier() {
            @Override
            public int m_6609_() {
                return 2031;
            }

            @Override
            public float m_6624_() {
                return 9.0F;
            }

            @Override
            public float m_6631_() {
                return 10.0F;
            }

            @Override
            public int m_6604_() {
                return 4;
            }

            @Override
            public int m_6601_() {
                return 15;
            }

            @Override
            public Ingredient m_6282_() {
                return Ingredient.m_43929_(Items.f_42418_); // Netherite ingot
            }
        };
    }
}
