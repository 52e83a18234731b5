/*
 * A block whose TileEntityCuttingTable holds a single stored stack. Clicking with the main hand
 * either places or swaps the stored item, or, when holding the cutting tool, calls processClick
 * and wears the tool when that succeeds. Breaking the block hands the stored stack to
 * InventoryHelper before normal removal.
 */
package ru.zallefen.improvedextraction.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import ru.zallefen.improvedextraction.custom.ModItems;
import ru.zallefen.improvedextraction.tile.TileEntityCuttingTable;
import ru.zallefen.improvedextraction.utils.ItemUtils;

public class BlockCuttingTable extends Block implements ITileEntityProvider {

    public BlockCuttingTable() {
        super(Material.field_151576_e);
        func_149711_c(1.5f);
        func_149752_b(5.0f);
    }

    /**
     * Both tile entity factories return a fresh TileEntityCuttingTable, so either lookup path
     * gives the same type.
     */
    @Override
    public TileEntity createTileEntity(World world, IBlockState state) {
        return new TileEntityCuttingTable();
    }

    @Override
    public TileEntity func_149915_a(World world, int meta) {
        return new TileEntityCuttingTable();
    }

    /**
     * Only main-hand clicks are handled. The tool branch runs on both sides, while item placement
     * runs only when world.field_72995_K is false.
     */
    public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing facing, float clickX, float clickY, float clickZ) {
        if (hand != EnumHand.MAIN_HAND)
            return false;
        TileEntity tileEntity = world.func_175625_s(pos);
        ItemStack heldItem = player.func_184614_ca();
        if (tileEntity instanceof TileEntityCuttingTable) {
            TileEntityCuttingTable table = (TileEntityCuttingTable) tileEntity;
            // If the tool is held and processClick returns false, no branch returns true and the
            // method falls through to return false.
            if (heldItem.func_77973_b() == ModItems.itemCuttingTool && table.hasItem()) {
                if (table.processClick()) {
                    heldItem.func_77972_a(1, player);
                    return true;
                }
            } else {
                if (!world.field_72995_K) {
                    // Ejects the stored stack one block above the table when the hand is empty or
                    // holds a different item. A similar item is left in place, so clicking with a
                    // matching stack changes nothing.
                    if (table.hasItem() && (heldItem.func_190926_b() || !ItemUtils.isSimilar(heldItem, table.getItem()))) {
                        InventoryHelper.func_180173_a(world, pos.func_177958_n(), pos.func_177956_o() + 1, pos.func_177952_p(), table.getItem());
                        table.setItem(ItemStack.field_190927_a);
                    }
                    // Runs after the ejection above, so the table is empty whenever the stored
                    // item differed. Example: table holds X, hand holds Y; X is ejected, then Y is
                    // stored and the held stack is reduced by 1.
                    if (table.getItem().func_190926_b() || !ItemUtils.isSimilar(heldItem, table.getItem())) {
                        table.setItem(heldItem);
                        heldItem.func_190918_g(1);
                    }
                }
                // Returns true even on the side that skipped the placement logic, so both sides
                // report the click as handled.
                return true;
            }
        }
        return false;
    }

    /**
     * Reads the tile entity and drops its stack before the super call, which may remove the tile
     * entity.
     */
    public void func_180663_b(World world, BlockPos pos, IBlockState state) {
        TileEntity tileEntity = world.func_175625_s(pos);
        if (tileEntity instanceof TileEntityCuttingTable) {
            TileEntityCuttingTable te = (TileEntityCuttingTable) tileEntity;
            if (te.hasItem())
                InventoryHelper.func_180173_a(world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), te.getItem());
        }
        super.func_180663_b(world, pos, state);
    }
}
