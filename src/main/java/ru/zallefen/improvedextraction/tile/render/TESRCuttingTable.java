/*
 * Client renderer for TileEntityCuttingTable that draws nothing for a table without an item.
 */
package ru.zallefen.improvedextraction.tile.render;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import ru.zallefen.improvedextraction.tile.TileEntityCuttingTable;

@SideOnly(Side.CLIENT)
public class TESRCuttingTable extends TileEntitySpecialRenderer<TileEntityCuttingTable> {

    /**
     * Draws the table's item lying flat on its top face, at half size.
     */
    @Override
    public void func_192841_a(TileEntityCuttingTable te, double x, double y, double z, float partialTicks, int destroyStage, float alpha) {
        if (!te.hasItem())
            return;
        // The push here and the pop at the end keep these transforms from leaking into other
        // rendering.
        GlStateManager.func_179094_E();
        // Centre of the block, 0.02 above its top face so the item doesn't flicker against the
        // surface.
        GlStateManager.func_179137_b(x + 0.5, y + 1.02, z + 0.5);
        // A 90 degree turn about X lays the upright item flat.
        GlStateManager.func_179114_b(90.0F, 1.0F, 0.0F, 0.0F);
        GlStateManager.func_179152_a(0.5F, 0.5F, 0.5F);
        Minecraft.func_71410_x().func_175599_af().func_181564_a(te.getItem(), ItemCameraTransforms.TransformType.FIXED);
        GlStateManager.func_179121_F();
    }
}
