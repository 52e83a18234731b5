/*
 * Adds a copy of a template stack to the harvest drops, with a size picked at random from a list
 * of allowed counts, and adds one to the drop counter per call.
 */
package ru.zallefen.improvedextraction.custom.drop.types;

import net.minecraft.item.ItemStack;
import net.minecraftforge.event.world.BlockEvent;

import ru.zallefen.improvedextraction.Wrapper;
import ru.zallefen.improvedextraction.utils.Counter;

public class Drop implements IDrop {

    private ItemStack stack;

    private int[] count;

    public Drop(ItemStack stack, int... count) {
        this.stack = stack;
        this.count = count;
    }

    public Drop(ItemStack stack) {
        this.stack = stack;
        this.count = new int[] { 1 };
    }

    public ItemStack getStack() {
        return stack;
    }

    public int getRandomCount() {
        // Each entry is equally likely, so repeats act as weights: counts 1,1,2 give a size of 1
        // two thirds of the time.
        return count[Wrapper.RANDOM.nextInt(count.length)];
    }

    public ItemStack getNewItem() {
        // Copying leaves the template stack unchanged across harvests; only the copy gets the new
        // size.
        ItemStack newStack = stack.func_77946_l();
        newStack.func_190920_e(this.getRandomCount());
        return newStack;
    }

    @Override
    public void apply(BlockEvent.HarvestDropsEvent event, Counter dropCounter) {
        event.getDrops().add(getNewItem());
        dropCounter.add();
    }
}
