/*
 * A block with a fixed material and two fixed numeric settings, which Forge marks as needing a
 * pickaxe of harvest level 3.
 */
package ru.zallefen.improvedextraction.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

public class BlockFiniteOre extends Block {
    public BlockFiniteOre() {
        super(Material.field_151576_e);
        func_149711_c(3.0f);
        func_149752_b(5.0f);
        setHarvestLevel("pickaxe", 3);
    }
}
