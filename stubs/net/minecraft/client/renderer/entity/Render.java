// Stand-in for the host (Minecraft 1.12.2 client): draws one kind of entity; nothing is drawn.
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;

public class Render<T extends Entity> {
    protected Render(RenderManager renderManager) {
    }
}
