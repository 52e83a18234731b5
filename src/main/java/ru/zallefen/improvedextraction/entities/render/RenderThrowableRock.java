/*
 * Draws the thrown rock as the ModItems.itemSmallRock sprite by reusing the snowball renderer with
 * the client's item renderer. getEntityTexture hands back a fixed location,
 * improvedextraction:throwable_rock, regardless of the entity passed.
 */
package ru.zallefen.improvedextraction.entities.render;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.RenderSnowball;
import net.minecraft.util.ResourceLocation;

import ru.zallefen.improvedextraction.custom.ModItems;
import ru.zallefen.improvedextraction.entities.EntityThrowableRock;

public class RenderThrowableRock<T extends EntityThrowableRock> extends RenderSnowball<EntityThrowableRock>
{
    private static ResourceLocation texture = new ResourceLocation("improvedextraction", "throwable_rock");

    public RenderThrowableRock(RenderManager renderManager)
    {
        super(renderManager, ModItems.itemSmallRock, Minecraft.func_71410_x().func_175599_af());
    }

    protected ResourceLocation getEntityTexture(T entity)
    {
        return texture;
    }
}
