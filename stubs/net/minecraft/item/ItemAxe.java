// Stand-in for the host (Minecraft 1.12.2): an axe of a tool material.
package net.minecraft.item;

import java.util.HashSet;

public class ItemAxe extends ItemTool {
    protected ItemAxe(Item.ToolMaterial material, float damage, float speed) {
        super(material, new HashSet<>());
        this.field_77865_bY = damage;
        this.field_185065_c = speed;
    }
}
