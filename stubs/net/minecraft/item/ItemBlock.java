// Stand-in for the host (Minecraft 1.12.2): the item of a block; using it on a block face places the block.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ItemBlock extends Item {
    protected final Block field_150939_a;

    public ItemBlock(Block block) {
        this.field_150939_a = block;
    }

    public Block func_179223_d() {
        return field_150939_a;
    }

    @Override
    public String func_77658_a() {
        return field_150939_a.func_149739_a();
    }

    @Override
    public String func_77667_c(ItemStack stack) {
        return field_150939_a.func_149739_a();
    }

    @Override
    public CreativeTabs func_77640_w() {
        return field_150939_a.func_149708_J();
    }

    @Override
    public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items) {
        if (func_194125_a(tab))
            field_150939_a.func_149666_a(tab, items);
    }

    /**
     * Places the block, in the state of the stack's meta, against the clicked face.
     */
    @Override
    public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        ItemStack stack = player.func_184586_b(hand);
        // The game places into the clicked block itself when that block is replaceable, and checks
        // edit rights and collisions; this stub always uses the neighbour and needs only that it
        // be air.
        BlockPos target = pos.func_177972_a(facing);
        if (stack.func_190926_b() || !world.func_175623_d(target))
            return EnumActionResult.FAIL;
        IBlockState state = field_150939_a.func_176203_a(func_77647_b(stack.func_77952_i()));
        world.func_180501_a(target, state, 11);
        field_150939_a.func_180633_a(world, target, state, player, stack);
        stack.func_190918_g(1);
        return EnumActionResult.SUCCESS;
    }
}
