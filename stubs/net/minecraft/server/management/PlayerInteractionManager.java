// Stand-in for the host (Minecraft 1.12.2): what the server does when its player breaks a block, right-clicks a
// block or uses the held item.
package net.minecraft.server.management;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class PlayerInteractionManager {
    private final World world;
    private final EntityPlayer player;

    public PlayerInteractionManager(World world, EntityPlayer player) {
        this.world = world;
        this.player = player;
    }

    /**
     * The block is removed, then harvested with the held tool unless the player is in creative.
     */
    public boolean func_180237_b(BlockPos pos) {
        IBlockState state = world.func_180495_p(pos);
        TileEntity tileEntity = world.func_175625_s(pos);
        world.func_175698_g(pos);
        if (!player.func_184812_l_())
            state.func_177230_c().func_180657_a(world, player, pos, state, tileEntity, player.func_184614_ca().func_77946_l());
        return true;
    }

    public EnumActionResult func_187250_a(EntityPlayer player, World world, ItemStack stack, EnumHand hand) {
        ActionResult<ItemStack> result = stack.func_77973_b().func_77659_a(world, player, hand);
        player.func_184611_a(hand, result.func_188398_b());
        return result.func_188397_a();
    }

    /**
     * The clicked block acts first; when it does not, the held item is used on it.
     */
    public EnumActionResult func_187251_a(EntityPlayer player, World world, ItemStack stack, EnumHand hand, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ) {
        IBlockState state = world.func_180495_p(pos);
        if (state.func_177230_c().func_180639_a(world, pos, state, player, hand, facing, hitX, hitY, hitZ))
            return EnumActionResult.SUCCESS;
        if (stack.func_190926_b())
            return EnumActionResult.PASS;
        return stack.func_77973_b().func_180614_a(player, world, pos, hand, facing, hitX, hitY, hitZ);
    }
}
