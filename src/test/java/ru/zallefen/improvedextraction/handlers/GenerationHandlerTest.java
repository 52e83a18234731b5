/*
 * Checks that finite ore veins are placed as chunks generate in dimension 1 and only over end
 * stone, and that dimension 0 gets none. A strip of four chunks is filled with end stone and stone
 * in a checkerboard, the registered world generators are run on it, and finite ore is counted by
 * the parity of the cell it replaced.
 */
package ru.zallefen.improvedextraction.handlers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.GameRegistry;

import ru.zallefen.improvedextraction.Game;
import ru.zallefen.improvedextraction.custom.ModBlocks;

/**
 * Finite ore veins in the End, placed as chunks generate.
 */
public class GenerationHandlerTest {
    @BeforeClass
    public static void start() throws Exception {
        Game.start();
    }

    /**
     * Fills chunks 0..3 along x, up to y 30, with end stone and stone in a checkerboard, generates
     * them, and counts the finite ore that replaced each.
     */
    private static int[] generate(int dimension) {
        // A new world for each call, so the two dimensions do not share blocks.
        World world = new World(false, dimension);
        for (int x = -1; x <= 64; x++)
            for (int y = 0; y < 30; y++)
                for (int z = -1; z <= 16; z++)
                    world.func_175656_a(new BlockPos(x, y, z), ((x + y + z) % 2 == 0 ? Blocks.field_150377_bs : Blocks.field_150348_b).func_176223_P());
        for (int chunk = 0; chunk < 4; chunk++)
            GameRegistry.generateWorld(chunk, 0, world, null, null);
        // Index 0 counts ore in cells that held end stone and index 1 counts ore in cells that
        // held stone, following the same parity as the fill.
        int[] ore = new int[2];
        for (int x = -1; x <= 64; x++)
            for (int y = 0; y < 30; y++)
                for (int z = -1; z <= 16; z++) {
                    Block block = world.func_180495_p(new BlockPos(x, y, z)).func_177230_c();
                    if (block == ModBlocks.finiteOre)
                        ore[(x + y + z) % 2]++;
                }
        return ore;
    }

    @Test
    public void veinsReplaceOnlyEndStoneInTheEnd() {
        // In dimension 1 some end stone becomes ore and no stone does.
        int[] end = generate(1);
        assertTrue(end[0] > 0);
        assertEquals(0, end[1]);
        int[] overworld = generate(0);
        // Dimension 0 gets no finite ore in either kind of cell.
        assertEquals(0, overworld[0] + overworld[1]);
    }
}
