/*
 * Checks The One Probe info for both cutting tables at POS. An empty table and a block that is not
 * a table produce no elements. A table with a crystal being cut produces the stack first, then the
 * name, then the progress text. Every probe runs in NORMAL mode with no player, and Game.start()
 * runs once for the class so the provider is registered on TopStandIn.INSTANCE.
 */
package ru.zallefen.improvedextraction.integrations.top;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import mcjty.theoneprobe.TopStandIn;
import mcjty.theoneprobe.api.ProbeMode;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import ru.zallefen.improvedextraction.Game;
import ru.zallefen.improvedextraction.custom.ModBlocks;
import ru.zallefen.improvedextraction.custom.ModItems;
import ru.zallefen.improvedextraction.custom.resources.CrystalType;
import ru.zallefen.improvedextraction.tile.TileEntityAutoCuttingTable;

/**
 * The One Probe on both tables.
 */
public class TopPluginTest {
    private static final BlockPos POS = new BlockPos(0, 64, 0);

    @BeforeClass
    public static void start() throws Exception {
        Game.start();
    }

    /**
     * Returns only the element list, always probing the block at POS.
     */
    private static List<Object> probe(World world) {
        return TopStandIn.INSTANCE.probe(ProbeMode.NORMAL, null, world, POS).elements;
    }

    @Test
    public void probesTheAutoTablesProgress() {
        assertEquals("improvedextraction.topplugin", TopStandIn.INSTANCE.providers.get(0).getID());
        World world = new World(false, 0);
        world.func_175656_a(POS, ModBlocks.autoCuttingTable.func_176223_P());
        TileEntityAutoCuttingTable table = (TileEntityAutoCuttingTable) world.func_175625_s(POS);
        assertTrue(probe(world).isEmpty());
        ItemStack crystal = new ItemStack(ModItems.itemRawCrystal, 1, CrystalType.EMERALD.getMeta());
        table.func_70299_a(0, crystal);
        table.func_70299_a(2, new ItemStack(ModItems.itemCuttingDisk));
        // The first offer comes before any world tick and is refused, as aFullOutputStopsTheWork
        // in AutoCuttingTableTest shows, so 61 rounds give 60 working ticks.
        for (int tick = 0; tick < 61; tick++) {
            table.receiveEnergy(EnumFacing.NORTH, 160, false);
            world.func_72939_s();
        }
        // 60 of 240 ticks done.
        List<Object> elements = probe(world);
        assertEquals(crystal, elements.get(0));
        assertEquals(Arrays.asList("Raw Emerald", "progress 25/100"), elements.subList(1, 3));
    }

    @Test
    public void probesTheManualTableMidCut() {
        World world = new World(false, 0);
        world.func_175656_a(POS, ModBlocks.cuttingTable.func_176223_P());
        EntityPlayerMP player = Game.player(world, new ItemStack(ModItems.itemRawCrystal, 1, CrystalType.DIAMOND.getMeta()));
        // The first pass puts the held diamond crystal on the table, and the second makes one cut
        // with the tool, which gives 5 of 100.
        for (ItemStack held : new ItemStack[]{player.func_184614_ca(), new ItemStack(ModItems.itemCuttingTool)}) {
            player.func_184611_a(EnumHand.MAIN_HAND, held);
            player.field_71134_c.func_187251_a(player, world, held, EnumHand.MAIN_HAND, POS, EnumFacing.UP, 0.5F, 1.0F, 0.5F);
        }
        List<Object> elements = probe(world);
        assertEquals(Arrays.asList("Raw Diamond", "progress 5/100 Progress: 5%"), elements.subList(1, 3));

        // Once the block is no longer a cutting table, the provider adds nothing.
        world.func_175656_a(POS, Blocks.field_150348_b.func_176223_P());
        assertTrue(probe(world).isEmpty());
    }
}
