// Stand-in for the host (Forge 1.12.2): the block, item and recipe registries.
package net.minecraftforge.fml.common.registry;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.crafting.IRecipe;
import net.minecraftforge.registries.ForgeRegistry;

public class ForgeRegistries {
    public static final ForgeRegistry<Block> BLOCKS = new ForgeRegistry<>(block -> {
    });
    /**
     * A registered ItemBlock becomes the item of its block.
     */
    public static final ForgeRegistry<Item> ITEMS = new ForgeRegistry<>(item -> {
        if (item instanceof ItemBlock)
            Item.BLOCK_TO_ITEM.put(((ItemBlock) item).func_179223_d(), item);
    });
    public static final ForgeRegistry<IRecipe> RECIPES = new ForgeRegistry<>(recipe -> {
    });
}
