/*
 * An ItemBlock subclass that only wraps the given block and adds no behaviour.
 */
package ru.zallefen.improvedextraction.blocks.items;

import net.minecraft.block.Block;
import net.minecraft.item.ItemBlock;

public class ModItemBlock extends ItemBlock {

    public ModItemBlock(Block block) {
        super(block);
    }

}
