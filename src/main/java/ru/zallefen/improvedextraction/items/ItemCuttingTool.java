/*
 * ItemTool built on the DIAMOND material with an empty HashSet of blocks, then configured with 1
 * and 800 through inherited setters and with two inherited float fields overwritten.
 */
package ru.zallefen.improvedextraction.items;

import java.util.HashSet;

import net.minecraft.item.Item;
import net.minecraft.item.ItemTool;

public class ItemCuttingTool extends ItemTool {

    public ItemCuttingTool() {
        super(Item.ToolMaterial.DIAMOND, new HashSet<>());
        this.func_77625_d(1);
        this.func_77656_e(800);
        this.field_77865_bY = 1.0F;
        this.field_185065_c = -2.0F;
    }
}
