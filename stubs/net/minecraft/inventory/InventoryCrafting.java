// Stand-in for the host (Minecraft 1.12.2): a crafting grid.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class InventoryCrafting {
    public final int width, height;
    private final NonNullList<ItemStack> stacks;

    public InventoryCrafting(int width, int height) {
        this.width = width;
        this.height = height;
        this.stacks = NonNullList.func_191197_a(width * height, ItemStack.field_190927_a);
    }

    public void func_70299_a(int index, ItemStack stack) {
        stacks.set(index, stack);
    }

    public ItemStack func_70463_b(int row, int column) {
        // The game reads index row + column * width and gives the empty stack off the grid; here
        // the terms are swapped and the bounds are not checked.
        return stacks.get(column + row * width);
    }
}
