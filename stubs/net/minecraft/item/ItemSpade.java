// Stand-in for the host (Minecraft 1.12.2): a spade of a tool material.
package net.minecraft.item;

import java.util.HashSet;

public class ItemSpade extends ItemTool {
    protected ItemSpade(Item.ToolMaterial material) {
        super(material, new HashSet<>());
    }
}
