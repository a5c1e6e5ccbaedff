// Stand-in for Forge's BrewingRecipeRegistry: the brewing stand recipes mods add.
package net.minecraftforge.common.brewing;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

public class BrewingRecipeRegistry {
    private static final List<Recipe> RECIPES = new ArrayList<>();

    private record Recipe(Ingredient input, Ingredient ingredient, ItemStack output) {
    }

    public static boolean addRecipe(Ingredient input, Ingredient ingredient, ItemStack output) {
        return RECIPES.add(new Recipe(input, ingredient, output));
    }

    /** The output of the first recipe matching both stacks, or EMPTY. */
    public static ItemStack getOutput(ItemStack input, ItemStack ingredient) {
        for (Recipe recipe : RECIPES) {
            if (recipe.input.test(input) && recipe.ingredient.test(ingredient)) {
                return recipe.output.copy();
            }
        }
        return ItemStack.EMPTY;
    }
}
