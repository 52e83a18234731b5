/*
 * A crystal item whose damage value picks its CrystalType: the creative tab lists one stack per
 * type, and the name gets the type's string form appended.
 */
package ru.zallefen.improvedextraction.items;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

import ru.zallefen.improvedextraction.custom.resources.CrystalType;

/**
 * An uncut crystal, one per CrystalType; metadata is the type's meta.
 */
public class ItemRawCrystal extends Item {
    public ItemRawCrystal() {
        this.func_77627_a(true);
        // Max damage 0 keeps the damage value a variant rather than wear.
        this.func_77656_e(0);
    }

    public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> subItems) {
        if (this.func_194125_a(tab)) {
            for (CrystalType type : CrystalType.values()) {
                subItems.add(new ItemStack(this, 1, type.getMeta()));
            }
        }
    }

    public String func_77667_c(ItemStack stack) {
        return this.func_77658_a() + "." + CrystalType.byMeta(stack.func_77952_i());
    }
}
