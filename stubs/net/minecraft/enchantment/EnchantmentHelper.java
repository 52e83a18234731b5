// Stand-in for the host (Minecraft 1.12.2): reads enchantment levels from a stack's "ench" list.
package net.minecraft.enchantment;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagList;

public class EnchantmentHelper {
    public static int func_77506_a(Enchantment enchantment, ItemStack stack) {
        NBTTagList list = stack.func_77986_q();
        for (int i = 0; i < list.func_74745_c(); i++)
            if (list.func_150305_b(i).func_74765_d("id") == enchantment.id)
                return list.func_150305_b(i).func_74765_d("lvl");
        return 0;
    }
}
