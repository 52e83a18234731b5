// Stand-in for the host (Minecraft 1.12.2): what one crafting slot accepts; a stack of meta 32767 accepts any meta.
package net.minecraft.item.crafting;

import com.google.common.base.Predicate;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class Ingredient implements Predicate<ItemStack> {
    public static final Ingredient field_193370_a = new Ingredient();

    private final ItemStack[] matchingStacks;

    private Ingredient(ItemStack... matchingStacks) {
        this.matchingStacks = matchingStacks;
    }

    public static Ingredient func_193367_a(Item item) {
        return func_193369_a(new ItemStack(item, 1, 32767));
    }

    public static Ingredient func_193369_a(ItemStack... stacks) {
        return new Ingredient(stacks);
    }

    /**
     * The empty ingredient accepts only an empty slot.
     */
    @Override
    public boolean apply(ItemStack stack) {
        if (matchingStacks.length == 0)
            return stack.func_190926_b();
        for (ItemStack matching : matchingStacks)
            if (matching.func_77973_b() == stack.func_77973_b() && (matching.func_77952_i() == 32767 || matching.func_77952_i() == stack.func_77952_i()))
                return true;
        return false;
    }
}
