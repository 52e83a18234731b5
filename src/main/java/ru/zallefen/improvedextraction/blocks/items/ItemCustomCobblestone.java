package ru.zallefen.improvedextraction.blocks.items;

import net.minecraft.block.Block;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;

/**
 * The item of a block with variants: the damage is the variant's meta, and the name gets the
 * variant's name, for example "tile.custom_cobblestone.nether".
 */
public class ItemCustomCobblestone extends ItemBlock {

    public ItemCustomCobblestone(Block block) {
        super(block);
        this.func_77656_e(0);
        this.func_77627_a(true);
    }

    @Override
    public int func_77647_b(int damage) {
        return damage;
    }

    @Override
    public String func_77667_c(ItemStack stack) {
        return super.func_77667_c(stack) + "." + ((IMetaBlockName) this.field_150939_a).getSpecialName(stack);
    }
}
