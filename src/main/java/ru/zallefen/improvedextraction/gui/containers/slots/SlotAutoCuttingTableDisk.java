/*
 * A table inventory slot that accepts a stack only when its item is ModItems.itemCuttingDisk.
 */
package ru.zallefen.improvedextraction.gui.containers.slots;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

import ru.zallefen.improvedextraction.custom.ModItems;

/**
 * Takes only the cutting disk.
 */
public class SlotAutoCuttingTableDisk extends Slot {

    public SlotAutoCuttingTableDisk(IInventory inventory, int index, int x, int y) {
        super(inventory, index, x, y);
    }

    @Override
    public boolean func_75214_a(ItemStack stack) {
        // Only the item is compared, so a disk with any damage or NBT fits.
        return stack.func_77973_b() == ModItems.itemCuttingDisk;
    }
}
