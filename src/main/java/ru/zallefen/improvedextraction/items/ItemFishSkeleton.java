/*
 * Block-use handler that acts only on blocks implementing IGrowable and hands every other block to
 * Item's own handling. On a growable block it uses one item, unless func_184812_l_ holds, as soon
 * as the first check passes.
 */
package ru.zallefen.improvedextraction.items;

import net.minecraft.block.IGrowable;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ItemFishSkeleton extends Item {


    @Override
    public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
    {
        IBlockState iblockstate = world.func_180495_p(pos);
        ItemStack itemStack = player.func_184586_b(hand);

        if (iblockstate.func_177230_c() instanceof IGrowable) {
            IGrowable plant = (IGrowable)world.func_180495_p(pos).func_177230_c();

            // The first IGrowable check is given world.field_72995_K, so it runs whatever that
            // flag is. The item is already used up here even when the second check then fails and
            // FAIL is returned.
            if (plant.func_176473_a(world, pos, iblockstate, world.field_72995_K)) {
                if (!player.func_184812_l_()) {
                    itemStack.func_190918_g(1);
                }

                // func_176474_b and world event 2005 run only when field_72995_K is false. SUCCESS
                // is still returned for either flag value once this second check passes.
                if (plant.func_180670_a(world, world.field_73012_v, pos, iblockstate)) {
                    if (!world.field_72995_K) {
                        plant.func_176474_b(world, world.field_73012_v, pos, iblockstate);
                        world.func_175718_b(2005, pos, 0);
                    }
                    return EnumActionResult.SUCCESS;
                }
            }

            return EnumActionResult.FAIL;
        }
        else {
            return super.func_180614_a(player, world, pos, hand, facing, hitX, hitY, hitZ);
        }
    }
}
