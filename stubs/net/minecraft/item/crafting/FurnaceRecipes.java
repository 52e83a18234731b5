// Stand-in for the host (Minecraft 1.12.2 with Forge): smelting results by input; as in Forge, a second result for
// an input that already has one is ignored.
package net.minecraft.item.crafting;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.item.ItemStack;

public class FurnaceRecipes {
    private static final FurnaceRecipes INSTANCE = new FurnaceRecipes();

    private final Map<ItemStack, ItemStack> smeltingList = new LinkedHashMap<>();

    public static FurnaceRecipes func_77602_a() {
        return INSTANCE;
    }

    public void func_151394_a(ItemStack input, ItemStack output, float experience) {
        if (func_151395_a(input).func_190926_b())
            smeltingList.put(input, output);
    }

    public ItemStack func_151395_a(ItemStack stack) {
        for (Map.Entry<ItemStack, ItemStack> entry : smeltingList.entrySet())
            if (entry.getKey().func_77973_b() == stack.func_77973_b() && (entry.getKey().func_77952_i() == 32767 || entry.getKey().func_77952_i() == stack.func_77952_i()))
                return entry.getValue();
        return ItemStack.field_190927_a;
    }

    public Map<ItemStack, ItemStack> func_77599_b() {
        return smeltingList;
    }
}
