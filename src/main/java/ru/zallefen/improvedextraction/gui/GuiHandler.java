/*
 * Resolves a GUI request to the container on the server and the screen on the client, both built
 * from the player's inventory and the TileEntityAutoCuttingTable at the given coordinates. An
 * unknown id, or a position without that tile entity, gives null on either side, and then no GUI
 * opens.
 */
package ru.zallefen.improvedextraction.gui;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;

import ru.zallefen.improvedextraction.gui.containers.ContainerAutoCuttingTable;
import ru.zallefen.improvedextraction.tile.TileEntityAutoCuttingTable;

/**
 * The server side of a GUI is its container, the client side the screen around it.
 */
public class GuiHandler implements IGuiHandler {
    /**
     * The id BlockAutoCuttingTable passes to openGui.
     */
    public static final int AUTO_CUTTING_TABLE = 0;

    @Override
    public Object getServerGuiElement(int id, EntityPlayer player, World world, int x, int y, int z) {
        TileEntity tileEntity = world.func_175625_s(new BlockPos(x, y, z));
        if (id == AUTO_CUTTING_TABLE && tileEntity instanceof TileEntityAutoCuttingTable)
            return new ContainerAutoCuttingTable(player.field_71071_by, (TileEntityAutoCuttingTable) tileEntity);
        return null;
    }

    @Override
    public Object getClientGuiElement(int id, EntityPlayer player, World world, int x, int y, int z) {
        TileEntity tileEntity = world.func_175625_s(new BlockPos(x, y, z));
        // Same test as the server side, so both sides agree on whether this GUI exists.
        if (id == AUTO_CUTTING_TABLE && tileEntity instanceof TileEntityAutoCuttingTable)
            return new GuiAutoCuttingTable(player.field_71071_by, (TileEntityAutoCuttingTable) tileEntity);
        return null;
    }
}
