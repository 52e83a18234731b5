// Stand-in for the host (Minecraft 1.12.2 client): owns the entity renderers; nothing is drawn.
package net.minecraft.client.renderer.entity;

public class RenderManager {
}
