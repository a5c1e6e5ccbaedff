package com.example.bloodinfection999.common.recipes;

import com.example.bloodinfection999.core.init.ItemInit;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.common.brewing.BrewingRecipeRegistry;

/**
 * Holds the mod's brewing recipes; not meant to be instantiated.
 */
public final class BrewingRecipes {
    /**
     * The constructor is private and empty, so the class only holds the static registration
     * method.
     */
    private BrewingRecipes() {
    }

    /**
     * Called from common setup, after the registries are filled, since the recipe resolves the
     * registered items.
     */
    public static void registerRecipes() {
        // Potion bottle + infected flesh -> cure potion
        BrewingRecipeRegistry.addRecipe(
                Ingredient.m_43929_(Items.f_42589_),
                Ingredient.m_43929_(ItemInit.INFECTED_FLESH.get()),
                new ItemStack(ItemInit.CURE_POTION.get()));
    }
}
