/*
 * Describes replacement harvest drops for one block, or one meta of it, as an ordered list of
 * IDrop steps. Callers add steps with addDrop and may cap the count with setMaxDropCount. apply
 * then runs the steps in order against a harvest event, and all of them share one Counter, so the
 * cap spans the whole list.
 */
package ru.zallefen.improvedextraction.custom.drop;

import java.util.ArrayList;

import net.minecraft.block.Block;
import net.minecraftforge.event.world.BlockEvent;

import ru.zallefen.improvedextraction.custom.drop.types.IDrop;
import ru.zallefen.improvedextraction.utils.Counter;

public class CustomDrop {
    private Block block;
    /**
     * Zero or below means no cap.
     */
    private int maxDropCount = 0;
    /**
     * -1 stands for every meta of the block.
     */
    private int blockMeta;
    private ArrayList<IDrop> newDrops = new ArrayList<IDrop>();
    public CustomDrop(Block block, int blockMeta) {
        this.block = block;
        this.blockMeta = blockMeta;
    }

    public CustomDrop(Block block) {
        this(block, -1);
    }

    public void addDrop(IDrop drop) {
        newDrops.add(drop);
    }

    public void setMaxDropCount(int maxDropCount) {
        this.maxDropCount = maxDropCount;
    }

    public Block getBlock() {
        return block;
    }

    public ArrayList<IDrop> getDrops() {
        return newDrops;
    }

    /**
     * The base version accepts every event; subclasses override it to gate the drop, as the dirt
     * drops in CustomDropManager do.
     */
    public boolean isSuitable(BlockEvent.HarvestDropsEvent event) {
        return true;
    }

    public void apply(BlockEvent.HarvestDropsEvent event) {
        Counter dropCounter = new Counter();
        for (IDrop drop: newDrops) {
            drop.apply(event, dropCounter);
            // The cap is checked only after a step has finished, so a step is never cut short and
            // the counter may end above the cap.
            if (maxDropCount > 0 && dropCounter.get() >= maxDropCount) {
                break;
            }
        }
    }

    public int getBlockMeta() {
        return blockMeta;
    }
}
