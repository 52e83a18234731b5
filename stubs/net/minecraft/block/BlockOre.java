// Stand-in for the host (Minecraft 1.12.2): a block that drops another item (an ore's gem or dust, or dirt for
// the grass family; none for glass and vines), with the ores' fortune bonus.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.Item;

public class BlockOre extends Block {
    private final String drop;
    private final int dropMeta;
    private final int min, max;
    private final boolean fortuneBonus;

    /**
     * drop is the item's registry name, looked up when the block drops; min to max items drop.
     */
    public BlockOre(Material material, String drop, int dropMeta, int min, int max, boolean fortuneBonus) {
        super(material);
        this.drop = drop;
        this.dropMeta = dropMeta;
        this.min = min;
        this.max = max;
        this.fortuneBonus = fortuneBonus;
    }

    @Override
    public Item func_180660_a(IBlockState state, Random rand, int fortune) {
        return Item.func_111206_d(drop);
    }

    @Override
    public int func_180651_a(IBlockState state) {
        return dropMeta;
    }

    /**
     * With fortune, vanilla's ores multiply the count by 1 plus a random bonus of up to the level.
     */
    @Override
    public int func_149679_a(int fortune, Random random) {
        int count = min + random.nextInt(max - min + 1);
        if (fortuneBonus && fortune > 0)
            count *= Math.max(random.nextInt(fortune + 2) - 1, 0) + 1;
        return count;
    }
}
