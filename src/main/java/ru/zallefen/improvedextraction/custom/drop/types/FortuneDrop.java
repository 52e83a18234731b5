/*
 * Adds a copy of a template stack whose size is a randomly picked base count plus a random fortune
 * bonus, capped at a maximum. Each call adds one to the drop counter.
 */
package ru.zallefen.improvedextraction.custom.drop.types;

import net.minecraft.item.ItemStack;
import net.minecraftforge.event.world.BlockEvent;

import ru.zallefen.improvedextraction.Wrapper;
import ru.zallefen.improvedextraction.utils.Counter;

public class FortuneDrop implements IDrop {

    private ItemStack stack;

    private int[] count;
    private int perLevel, maxCount;

    public FortuneDrop(ItemStack stack, int perLevel, int maxCount,
            int... count) {
        this.stack = stack;
        this.count = count;
        this.perLevel = perLevel;
        this.maxCount = maxCount;
    }

    public FortuneDrop(ItemStack stack, int perLevel, int maxCount) {
        // Without explicit counts the base count is always 1.
        this(stack, perLevel, maxCount, 1);
    }

    public ItemStack getStack() {
        return stack;
    }

    public int getPerLevel() {
        return perLevel;
    }

    public int[] getCount() {
        return count;
    }

    public int getRandomCount() {
        return count[Wrapper.RANDOM.nextInt(count.length)];
    }

    public ItemStack getNewItem(int fortune) {
        ItemStack newStack = stack.func_77946_l();
        // nextInt(fortune + 1) adds between 0 and fortune inclusive; with base 2, fortune 3 and
        // maxCount 4, raw sizes span 2 to 5 and 5 is clipped to 4.
        int c = Math.min(maxCount, getRandomCount()
                + Wrapper.RANDOM.nextInt(fortune + 1));
        newStack.func_190920_e(c);
        return newStack;
    }

    @Override
    public void apply(BlockEvent.HarvestDropsEvent event, Counter dropCounter) {
        event.getDrops().add(getNewItem(event.getFortuneLevel()));
        dropCounter.add();
    }

}
