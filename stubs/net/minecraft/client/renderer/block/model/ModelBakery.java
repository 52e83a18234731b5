// Stand-in for the host (Minecraft 1.12.2): model variant registration; models are not loaded, so calls do nothing.
package net.minecraft.client.renderer.block.model;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

public class ModelBakery {
    public static void registerItemVariants(Item item, ResourceLocation... names) {
    }
}
