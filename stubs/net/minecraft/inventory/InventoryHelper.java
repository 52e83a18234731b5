// Stand-in for the host (Minecraft 1.12.2): drops stacks into the world as items.
package net.minecraft.inventory;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class InventoryHelper {
    /**
     * Drops the whole stack unmoved at x, y, z; Minecraft splits and scatters it.
     */
    public static void func_180173_a(World world, double x, double y, double z, ItemStack stack) {
        if (!stack.func_190926_b())
            world.func_72838_d(new EntityItem(world, x, y, z, stack.func_77979_a(stack.func_190916_E())));
    }

    public static void func_180175_a(World world, BlockPos pos, IInventory inventory) {
        for (int i = 0; i < inventory.func_70302_i_(); i++)
            func_180173_a(world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), inventory.func_70301_a(i));
    }
}
