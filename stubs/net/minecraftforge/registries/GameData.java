// Stand-in for the host (Forge 1.12.2): every state of every registered block.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class GameData {
    /**
     * Returns every state of each block as a list; Forge returns a state-to-id map.
     */
    public static List<IBlockState> getBlockStateIDMap() {
        List<IBlockState> states = new ArrayList<>();
        for (Block block : ForgeRegistries.BLOCKS.getValues())
            states.addAll(block.func_176194_O().func_177619_a());
        return states;
    }
}
