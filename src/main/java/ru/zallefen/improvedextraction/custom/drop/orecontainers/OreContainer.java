/*
 * Pairs an item container with a rock type and rock counts. When the shorter constructors omit
 * them, it falls back to STONE and the shared Wrapper.ROCKS_COUNT array.
 */
package ru.zallefen.improvedextraction.custom.drop.orecontainers;

import net.minecraft.block.Block;

import ru.zallefen.improvedextraction.Wrapper;
import ru.zallefen.improvedextraction.custom.drop.itemcontainers.IItemContainer;
import ru.zallefen.improvedextraction.custom.resources.RockType;

public class OreContainer {

    private RockType rockType = RockType.STONE;
    private int[] rockCounts = Wrapper.ROCKS_COUNT;

    private IItemContainer itemContainer;

    public OreContainer(RockType rockType, int[] rockCounts,
            IItemContainer itemContainer) {
        this.rockType = rockType;
        this.rockCounts = rockCounts;
        this.itemContainer = itemContainer;
    }

    public OreContainer(RockType rockType, IItemContainer itemContainer) {
        this.rockType = rockType;
        this.itemContainer = itemContainer;
    }

    public OreContainer(IItemContainer itemContainer) {
        this.itemContainer = itemContainer;
    }

    /**
     * The block argument is not read, so every block gets the same stored rock type.
     */
    public RockType getRockType(Block block) {
        return rockType;
    }

    public IItemContainer getItemContainer() {
        return itemContainer;
    }

    public int[] getRockCounts() {
        return rockCounts;
    }
}
