package ru.zallefen.improvedextraction.utils;

import net.minecraft.item.ItemStack;

public class ItemUtils {
    /**
     * Same item and same meta. Count and NBT are not compared.
     */
    public static boolean isSimilar(ItemStack a, ItemStack b) {
        return a.func_77973_b() == b.func_77973_b() && a.func_77952_i() == b.func_77952_i();
    }
}
