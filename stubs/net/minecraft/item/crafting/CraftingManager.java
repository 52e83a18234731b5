// Stand-in for the host (Minecraft 1.12.2): finds what a crafting grid makes.
package net.minecraft.item.crafting;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class CraftingManager {
    public static ItemStack func_82787_a(InventoryCrafting inventory) {
        for (IRecipe recipe : ForgeRegistries.RECIPES.getValues())
            if (recipe.func_77569_a(inventory))
                return recipe.func_77571_b().func_77946_l();
        return ItemStack.field_190927_a;
    }
}
