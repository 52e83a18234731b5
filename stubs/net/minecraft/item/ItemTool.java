// Stand-in for the host (Minecraft 1.12.2): a tool that wears out after its material's uses.
package net.minecraft.item;

import java.util.Set;

import net.minecraft.block.Block;

public class ItemTool extends Item {
    protected float field_77865_bY;
    protected float field_185065_c;

    protected ItemTool(Item.ToolMaterial material, Set<Block> effectiveBlocks) {
        func_77625_d(1);
        func_77656_e(material.func_77997_a());
    }
}
