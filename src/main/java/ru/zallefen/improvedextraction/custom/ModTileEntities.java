/*
 * Registers the cutting table and auto cutting table tile entity classes under fixed string ids
 * and, on the client, binds the cutting table's special renderer.
 */
package ru.zallefen.improvedextraction.custom;

import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import ru.zallefen.improvedextraction.tile.TileEntityAutoCuttingTable;
import ru.zallefen.improvedextraction.tile.TileEntityCuttingTable;
import ru.zallefen.improvedextraction.tile.render.TESRCuttingTable;

public class ModTileEntities {

	public static void register() {
		GameRegistry.registerTileEntity(TileEntityCuttingTable.class, "CuttingTable");
		GameRegistry.registerTileEntity(TileEntityAutoCuttingTable.class, "AutoCuttingTable");
	}
	
	/**
	 * The annotation strips this method outside the client, so only client-side code may call it.
	 */
	@SideOnly(Side.CLIENT)
	public static void registerRenderers() {
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityCuttingTable.class, new TESRCuttingTable());
	}
	
}
