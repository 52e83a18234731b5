/*
 * A rock-material block whose only state is the boolean WORKING, stored as metadata 0 or 1, and
 * which gets a new TileEntityAutoCuttingTable on each placement. A right click on the server asks
 * for GUI id AUTO_CUTTING_TABLE at the block's coordinates, and GuiHandler turns that into the
 * container and screen for the tile entity found there. setState switches the property in place,
 * and breaking the block spills the tile's inventory into the world.
 */
package ru.zallefen.improvedextraction.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import ru.zallefen.improvedextraction.ImprovedExtraction;
import ru.zallefen.improvedextraction.gui.GuiHandler;
import ru.zallefen.improvedextraction.tile.TileEntityAutoCuttingTable;

/**
 * Powered cutting table. Its WORKING state is meta 1.
 */
public class BlockAutoCuttingTable extends Block implements ITileEntityProvider {

    public static final PropertyBool WORKING = PropertyBool.func_177716_a("working");

    public BlockAutoCuttingTable() {
        super(Material.field_151576_e);
        // A new table starts with WORKING false.
        func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(WORKING, false));
        func_149711_c(3.5f);
        func_149752_b(5.0f);
    }

    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, new IProperty[]{WORKING});
    }

    public int func_176201_c(IBlockState state) {
        return state.func_177229_b(WORKING) ? 1 : 0;
    }

    public IBlockState func_176203_a(int meta) {
        // Only meta 1 means working; 0 and any other value, such as 7, read as idle.
        return func_176223_P().func_177226_a(WORKING, meta == 1);
    }

    @Override
    public TileEntity func_149915_a(World world, int meta) {
        // The meta is not used, so every new tile entity starts the same whatever the state.
        return new TileEntityAutoCuttingTable();
    }

    /**
     * Only the state of the same block changes, so the tile entity and its items stay.
     */
    public static void setState(boolean working, World world, BlockPos pos) {
        // Flag 3 both notifies neighbouring blocks and sends the new state to clients, so players
        // who see the table get the change.
        world.func_180501_a(pos, world.func_180495_p(pos).func_177226_a(WORKING, working), 3);
    }

    /**
     * The server opens the table's GUI; the client's part comes from the GUI handler.
     */
    public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing facing, float clickX, float clickY, float clickZ) {
        if (!world.field_72995_K)
            player.openGui(ImprovedExtraction.instance, GuiHandler.AUTO_CUTTING_TABLE, world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
        // True on both sides, so the client also treats the click as handled instead of using the
        // held item.
        return true;
    }

    /**
     * A stack renamed in an anvil names the placed table.
     */
    public void func_180633_a(World world, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack) {
        TileEntity tileEntity = world.func_175625_s(pos);
        // The instanceof test also passes over a missing tile entity; a stack without a custom
        // name leaves the table's default name.
        if (stack.func_82837_s() && tileEntity instanceof TileEntityAutoCuttingTable)
            ((TileEntityAutoCuttingTable) tileEntity).setCustomInventoryName(stack.func_82833_r());
    }

    public void func_180663_b(World world, BlockPos pos, IBlockState state) {
        TileEntity tileEntity = world.func_175625_s(pos);
        if (tileEntity instanceof TileEntityAutoCuttingTable)
            InventoryHelper.func_180175_a(world, pos, (TileEntityAutoCuttingTable) tileEntity);
        // The inventory is spilled first, while the tile entity is still there to read.
        super.func_180663_b(world, pos, state);
    }
}
