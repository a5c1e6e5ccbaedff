// Stand-in for Minecraft's Items: the vanilla items the mod names.
package net.minecraft.world.item;

public class Items {
    public static final Item AIR = new Item(new Item.Properties());
    public static final Item f_42415_ = new Item(new Item.Properties()); // DIAMOND
    public static final Item f_42416_ = new Item(new Item.Properties()); // IRON_INGOT
    public static final Item f_42418_ = new Item(new Item.Properties()); // NETHERITE_INGOT
    public static final Item f_42589_ = new Item(new Item.Properties()); // POTION
    public static final Item f_42590_ = new Item(new Item.Properties()); // GLASS_BOTTLE
    /**
     * These are plain items, unlike Minecraft's block items.
     */
    public static final Item f_42594_ = new Item(new Item.Properties()); // COBBLESTONE
    public static final Item f_42647_ = new Item(new Item.Properties()); // OAK_PLANKS
}
