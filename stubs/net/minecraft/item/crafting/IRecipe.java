// Stand-in for the host (Minecraft 1.12.2): a crafting recipe, kept in the recipe registry by name.
package net.minecraft.item.crafting;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraftforge.registries.IForgeRegistryEntry;

public interface IRecipe extends IForgeRegistryEntry<IRecipe> {
    boolean func_77569_a(InventoryCrafting inventory);

    ItemStack func_77571_b();
}
