// Stand-in for the host (Minecraft 1.12.2): a hoe that wears out after its material's uses.
package net.minecraft.item;

public class ItemHoe extends Item {
    public ItemHoe(Item.ToolMaterial material) {
        func_77625_d(1);
        func_77656_e(material.func_77997_a());
    }
}
