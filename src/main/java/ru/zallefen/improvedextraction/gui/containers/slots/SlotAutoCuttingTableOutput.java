package ru.zallefen.improvedextraction.gui.containers.slots;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

import ru.zallefen.improvedextraction.Wrapper;
import ru.zallefen.improvedextraction.custom.customrecipes.cuttingtable.CuttingTableManager;

/**
 * Takes nothing in. Whoever takes results out gets the recipe's experience for each of them.
 */
public class SlotAutoCuttingTableOutput extends Slot {

    public SlotAutoCuttingTableOutput(EntityPlayer player, IInventory inventory, int index, int x, int y) {
        super(inventory, index, x, y);
    }

    @Override
    public boolean func_75214_a(ItemStack stack) {
        return false;
    }

    /**
     * A fraction of a point is given with that chance: 2.5 points give 2 or, half the time, 3.
     */
    @Override
    public ItemStack func_190901_a(EntityPlayer player, ItemStack stack) {
        float xp = CuttingTableManager.getXPFromResult(stack) * stack.func_190916_E();
        int points = (int) xp;
        if (Wrapper.RANDOM.nextFloat() < xp - points) {
            points++;
        }
        player.func_71023_q(points);
        return super.func_190901_a(player, stack);
    }
}
