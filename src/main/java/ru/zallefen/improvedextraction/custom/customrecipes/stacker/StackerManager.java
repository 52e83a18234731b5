/*
 * Keeps an ordered list of stacker recipes, each turning a fixed count of one input into a single
 * output. The list holds nine ore fragments to a cluster for each metal, four rocks to that rock
 * type's first cobblestone, and three nine-to-one conversions of vanilla items into vanilla
 * blocks. register fills the list; getRecipe returns the first entry whose input matches, so list
 * order decides overlaps.
 */
package ru.zallefen.improvedextraction.custom.customrecipes.stacker;

import com.google.common.collect.Lists;

import java.util.LinkedList;

import javax.annotation.Nullable;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

import ru.zallefen.improvedextraction.custom.ModItems;
import ru.zallefen.improvedextraction.custom.drop.ItemData;
import ru.zallefen.improvedextraction.custom.resources.MetalType;
import ru.zallefen.improvedextraction.custom.resources.RockType;

public class StackerManager {
    private static LinkedList<StackerRecipe> recipes = Lists.newLinkedList();

    public static void register() {
        for (MetalType metalType: MetalType.values()) {
            recipes.add(new StackerRecipe(new ItemData(ModItems.itemOreFragment, metalType.getMeta()),
                    9, new ItemStack(ModItems.itemOreCluster, 1, metalType.getMeta())));
        }
        for (RockType rockType: RockType.values()) {
            // only the first cobblestone of the container is used
            for (ItemStack cobblestone: rockType.getCobblestoneContainer().getItems()) {
                recipes.add(new StackerRecipe(new ItemData(ModItems.itemRock, rockType.getMeta()),
                        4, cobblestone));
                // This break keeps one recipe per rock type; a type with an empty cobblestone
                // container gets none.
                break;
            }
        }

        // Data 4 limits this input to one value of the item; the next two use the one-argument
        // constructor, so any value matches.
        recipes.add(new StackerRecipe(new ItemData(Items.field_151100_aR, 4),
                9, new ItemStack(Blocks.field_150368_y)));
        recipes.add(new StackerRecipe(new ItemData(Items.field_151137_ax),
                9, new ItemStack(Blocks.field_150451_bX)));
        recipes.add(new StackerRecipe(new ItemData(Items.field_151044_h),
                9, new ItemStack(Blocks.field_150402_ci)));
    }

    @Nullable
    public static StackerRecipe getRecipe(ItemStack is) {
        for (StackerRecipe recipe: recipes) {
            // Only item and value are compared here, not stack size; getInputCount gives the
            // amount the recipe needs.
            if (recipe.getInput().isSimilar(is)) {
                return recipe;
            }
        }
        // Null when no input matches, as the annotation warns.
        return null;
    }
}
