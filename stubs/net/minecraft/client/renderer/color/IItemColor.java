// Stand-in for the host (Minecraft 1.12.2 client): the tint of one layer of an item's model.
package net.minecraft.client.renderer.color;

import net.minecraft.item.ItemStack;

public interface IItemColor {
    int func_186726_a(ItemStack stack, int tintIndex);
}
