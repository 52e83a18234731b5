// Stand-in for JEI's API (4.x for Minecraft 1.12.2): the item slots of a shown recipe and what each shows.
package mezz.jei.api.gui;

import java.util.List;

import net.minecraft.item.ItemStack;

public interface IGuiItemStackGroup {
    void init(int slotIndex, boolean input, int xPosition, int yPosition);

    void set(int slotIndex, List<ItemStack> ingredients);
}
