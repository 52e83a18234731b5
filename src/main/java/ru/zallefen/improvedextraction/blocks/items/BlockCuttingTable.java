/*
 * Implements a block whose position holds a TileEntityCuttingTable storing one item stack. Clicks
 * either run the tile entity's processClick with ModItems.itemCuttingTool or swap the stored stack
 * for the held one. func_180663_b hands any stored stack to InventoryHelper before the superclass
 * logic runs.
 */
package ru.zallefen.improvedextraction.blocks.items;

import javax.annotation.Nullable;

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
        this.func_149711_c(1.5f);
        this.func_149752_b(5.0f);
    }

    @Nullable
    @Override
    public TileEntity createTileEntity(World world, IBlockState state) {
        return new TileEntityCuttingTable();
    }

    /**
     * Both factory methods build a fresh TileEntityCuttingTable, so either creation path yields
     * the same tile entity type.
     */
    @Nullable
    @Override
    public TileEntity func_149915_a(World world, int meta) {
        return new TileEntityCuttingTable();
    }

    @Override
    public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player,
            EnumHand hand, EnumFacing facing, float clickX, float clickY, float clickZ) {
        ItemStack heldItem = player.func_184614_ca();
        // Any hand other than MAIN_HAND returns false before the tile entity is looked up.
        if (hand != EnumHand.MAIN_HAND) return false;

        TileEntity tileEntity = world.func_175625_s(pos);
        if (!(tileEntity instanceof TileEntityCuttingTable)) return false;
        TileEntityCuttingTable te = (TileEntityCuttingTable) tileEntity;

        // The held stack takes func_77972_a(1, player) only when processClick returns true. A
        // false result returns at once, so the swap below never runs on this click.
        if (heldItem != null && heldItem.func_77973_b() == ModItems.itemCuttingTool && te.hasItem()) {
            if (te.processClick()) {
                heldItem.func_77972_a(1, player);
                return true;
            }
            return false;
        }

        // An empty hand, or a held stack not similar to the stored one, clears the table. The
        // stored stack goes to InventoryHelper one block up only when field_72995_K is false, but
        // clearing happens either way.
        if (te.hasItem() && ( heldItem == null || !ItemUtils.isSimilar(heldItem, te.getItem())) ) {
            if (!world.field_72995_K) {
                InventoryHelper.func_180173_a(world, pos.func_177958_n(), pos.func_177956_o() + 1, pos.func_177952_p(), te.getItem());
            }
            te.setItem(ItemStack.field_190927_a);
        }

        // Example: holding A while B is stored drops B, then stores A and shrinks the held stack
        // by 1. Holding A while A is stored changes nothing.
        if (heldItem != null  && (te.getItem() == null || !ItemUtils.isSimilar(heldItem, te.getItem())) ) {
            te.setItem(heldItem);
            heldItem.func_190918_g(1);
        }

        return true;
    }

    @Override
    public void func_180663_b(World world, BlockPos pos, IBlockState state) {
        TileEntity tileEntity = world.func_175625_s(pos);
        if (tileEntity instanceof TileEntityCuttingTable) {
            TileEntityCuttingTable te = (TileEntityCuttingTable) tileEntity;
            if (te.hasItem())  {
                InventoryHelper.func_180173_a(world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), te.getItem());
            }
        }
        super.func_180663_b(world, pos, state);
    }
}
