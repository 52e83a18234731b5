/*
 * World generator that places veins of ModBlocks.finiteOre only in dimension 1. For each chunk it
 * tries three random positions in layers 0 to 23. A vein is placed only where func_175623_d is
 * false for all six neighbours of the position. Each vein replaces only blocks matching
 * Blocks.field_150377_bs.
 */
package ru.zallefen.improvedextraction.handlers;

import java.util.Random;

import net.minecraft.block.state.pattern.BlockMatcher;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraft.world.gen.feature.WorldGenMinable;
import net.minecraftforge.fml.common.IWorldGenerator;

import ru.zallefen.improvedextraction.custom.ModBlocks;

public class GenerationHandler implements IWorldGenerator
{
    @Override
    public void generate(Random random, int chunkX, int chunkZ, World world, IChunkGenerator chunkGenerator, IChunkProvider chunkProvider)
    {
        // Only dimension id 1 has a case; every other id matches none and generates nothing here.
        switch (world.field_73011_w.getDimension())
        {
            case 1:
                generateEnd(world, random, chunkX, chunkZ);
                break;
        }
    }

    private void generateEnd(World world, Random rand, int chunkX, int chunkZ)
    {
        for (int i = 0; i < 3; i++)
        {
            // Picks a column inside the chunk; for example, chunkX 2 gives x in 32..47. y is drawn
            // from 0..23.
            int firstBlockXCoord = chunkX * 16 + rand.nextInt(16);
            int firstBlockZCoord = chunkZ * 16 + rand.nextInt(16);
            int y = rand.nextInt(24);
            BlockPos pos = new BlockPos(firstBlockXCoord, y, firstBlockZCoord);

            // Some of the three tries can place nothing, since each needs func_175623_d false on
            // all six neighbours.
            if (!world.func_175623_d(pos.func_177977_b()) && !world.func_175623_d(pos.func_177984_a()) && !world.func_175623_d(pos.func_177968_d()) && !world.func_175623_d(pos.func_177978_c()) && !world.func_175623_d(pos.func_177976_e()) && !world.func_175623_d(pos.func_177974_f()))
            {
                // Vein size 9, replacing only blocks that match Blocks.field_150377_bs.
                new WorldGenMinable(ModBlocks.finiteOre.func_176223_P(), 9, BlockMatcher.func_177642_a(Blocks.field_150377_bs)).func_180709_b(world, rand, pos);
            }
        }
    }
}
