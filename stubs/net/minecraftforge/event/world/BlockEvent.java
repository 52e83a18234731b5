// Stand-in for the host (Forge 1.12.2): events about a block at a position.
package net.minecraftforge.event.world;

import java.util.List;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.eventhandler.Event;

/**
 * Holds a block event's state and a harvest's drops, fortune and silk touch; unlike Forge, which
 * keeps the world and position for getWorld and getPos, it drops them.
 */
public class BlockEvent extends Event {
    private final IBlockState state;

    public BlockEvent(World world, BlockPos pos, IBlockState state) {
        this.state = state;
    }

    public IBlockState getState() {
        return state;
    }

    /**
     * Posted with the drops of a harvested block; handlers may change the list.
     */
    public static class HarvestDropsEvent extends BlockEvent {
        private final int fortuneLevel;
        private final List<ItemStack> drops;
        private final boolean isSilkTouching;

        public HarvestDropsEvent(World world, BlockPos pos, IBlockState state, int fortuneLevel, List<ItemStack> drops, EntityPlayer harvester, boolean isSilkTouching) {
            super(world, pos, state);
            this.fortuneLevel = fortuneLevel;
            this.drops = drops;
                this.isSilkTouching = isSilkTouching;
        }

        public int getFortuneLevel() {
            return fortuneLevel;
        }

        public List<ItemStack> getDrops() {
            return drops;
        }

        public boolean isSilkTouching() {
            return isSilkTouching;
        }
    }
}
