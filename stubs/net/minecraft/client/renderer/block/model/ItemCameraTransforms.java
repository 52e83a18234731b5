// Stand-in for the host (Minecraft 1.12.2 client): how an item model is placed when drawn.
package net.minecraft.client.renderer.block.model;

public class ItemCameraTransforms {
    public enum TransformType {
        FIXED
    }
}
