// Stand-in for the host (Minecraft 1.12.2): a pickaxe of a tool material.
package net.minecraft.item;

import java.util.HashSet;

public class ItemPickaxe extends ItemTool {
    protected ItemPickaxe(Item.ToolMaterial material) {
        super(material, new HashSet<>());
    }
}
