package com.example.bloodinfection999.core.init;

import java.util.function.Supplier;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.crafting.Ingredient;

/**
 * Armor materials for the mod's armor pieces; ArmorEvents compares against these constants by
 * identity.
 */
public enum ModArmorMaterials implements ArmorMaterial {
    /**
     * Iron-like values (multiplier 15, protection 2/6/5/2, enchantability 9). The repair ingredient
     * is resolved each time it is asked for, so INFECTED_INGOT must be registered first.
     */
    INFECTED("bloodinfection999:infected", 15, new int[]{2, 6, 5, 2}, 9,
            SoundEvents.f_11677_, 0.0F, 0.0F,
            () -> Ingredient.m_43929_(ItemInit.INFECTED_INGOT.get()));

    private final String name;
    private final int durabilityMultiplier;
    /**
     * Protection per piece, in the order helmet, chestplate, leggings, boots.
     */
    private final int[] protectionAmounts;
    private final int enchantmentValue;
    private final SoundEvent equipSound;
    private final float toughness;
    private final float knockbackResistance;
    /**
     * This is held as a supplier so the enum constant can be created before the item registry is
     * filled.
     */
    private final Supplier<Ingredient> repairIngredient;

    ModArmorMaterials(String pName, int pDurabilityMultiplier, int[] pProtectionAmounts, int pEnchantmentValue,
                      SoundEvent pEquipSound, float pToughness, float pKnockbackResistance,
                      Supplier<Ingredient> pRepairIngredient) {
        this.name = pName;
        this.durabilityMultiplier = pDurabilityMultiplier;
        // The array is kept as given, not copied, so it must stay unchanged once the constant
        // exists.
        this.protectionAmounts = pProtectionAmounts;
        this.enchantmentValue = pEnchantmentValue;
        this.equipSound = pEquipSound;
        this.toughness = pToughness;
        this.knockbackResistance = pKnockbackResistance;
        this.repairIngredient = pRepairIngredient;
    }

    /**
     * Maps an armor piece to its index in the per-piece arrays.
     */
    private static int pieceIndex(ArmorItem.Type pType) {
        // The index order 0 to 3 must match both the protection array and the base durability
        // table.
        return switch (pType) {
            case HELMET -> 0;
            case CHESTPLATE -> 1;
            case LEGGINGS -> 2;
            case BOOTS -> 3;
        };
    }

    @Override
    public int m_266425_(ArmorItem.Type pType) {
        // Base durability per piece (helmet 11, chestplate 16, leggings 15, boots 13) times the
        // material's multiplier.
        int[] baseDurability = {11, 16, 15, 13};
        // With multiplier 15 this gives helmet 165, chestplate 240, leggings 225 and boots 195.
        return baseDurability[pieceIndex(pType)] * this.durabilityMultiplier;
    }

    @Override
    public int m_7366_(ArmorItem.Type pType) {
        // Leggings, for example, read index 2 and give 5.
        return this.protectionAmounts[pieceIndex(pType)];
    }

    @Override
    public int m_6646_() {
        return this.enchantmentValue;
    }

    @Override
    public SoundEvent m_7344_() {
        return this.equipSound;
    }

    @Override
    public Ingredient m_6230_() {
        return this.repairIngredient.get();
    }

    @Override
    public String m_6082_() {
        return this.name;
    }

    @Override
    public float m_6651_() {
        return this.toughness;
    }

    @Override
    public float m_6649_() {
        return this.knockbackResistance;
    }
}
