/*
 * Exercises the auto cutting table at POS as a block, a tile entity and a container. The run
 * helper offers 160 RF from the north each round and then ticks the world. Before the first tick
 * the table accepts no energy, so n rounds give n - 1 working ticks; a diamond takes 340 ticks and
 * an emerald 240. The tests cover placement and the GUI, cutting and experience, a full output,
 * side and per-tick energy limits, shift-click and hopper slot access, an NBT round trip, and the
 * progress fields sent to container listeners.
 */
package ru.zallefen.improvedextraction.tile;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static ru.zallefen.improvedextraction.Game.count;
import static ru.zallefen.improvedextraction.Game.dropped;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IContainerListener;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import ru.zallefen.improvedextraction.Game;
import ru.zallefen.improvedextraction.blocks.BlockAutoCuttingTable;
import ru.zallefen.improvedextraction.custom.ModBlocks;
import ru.zallefen.improvedextraction.custom.ModItems;
import ru.zallefen.improvedextraction.custom.resources.CrystalType;
import ru.zallefen.improvedextraction.gui.GuiAutoCuttingTable;
import ru.zallefen.improvedextraction.gui.containers.ContainerAutoCuttingTable;

/**
 * The auto cutting table, placed and used by a player, powered through its sides.
 */
public class AutoCuttingTableTest {
    private static final BlockPos POS = new BlockPos(0, 64, 0);

    @BeforeClass
    public static void start() throws Exception {
        Game.start();
    }

    /**
     * Sets the block directly, with no player, and returns the tile entity the block creates
     * there.
     */
    private static TileEntityAutoCuttingTable place(World world) {
        world.func_175656_a(POS, ModBlocks.autoCuttingTable.func_176223_P());
        return (TileEntityAutoCuttingTable) world.func_175625_s(POS);
    }

    private static ItemStack crystal(CrystalType type, int count) {
        return new ItemStack(ModItems.itemRawCrystal, count, type.getMeta());
    }

    /**
     * Each tick a cable offers 160 RF from the north, then the world ticks.
     */
    private static void run(World world, TileEntityAutoCuttingTable table, int ticks) {
        for (int i = 0; i < ticks; i++) {
            table.receiveEnergy(EnumFacing.NORTH, 160, false);
            world.func_72939_s();
        }
    }

    @Test
    public void cutsCrystalsWithEnergy() {
        World world = new World(false, 0);
        // The player places the named table item on top of this block, so the table lands at POS
        // and takes the stack's name.
        world.func_175656_a(POS.func_177977_b(), Blocks.field_150348_b.func_176223_P());
        ItemStack named = new ItemStack(ModBlocks.autoCuttingTable).func_151001_c("Gem Cutter");
        EntityPlayerMP player = Game.player(world, named);
        player.field_71134_c.func_187251_a(player, world, named, EnumHand.MAIN_HAND, POS.func_177977_b(), EnumFacing.UP, 0.5F, 1.0F, 0.5F);
        TileEntityAutoCuttingTable table = (TileEntityAutoCuttingTable) world.func_175625_s(POS);
        assertEquals("Gem Cutter", table.func_145748_c_().func_150260_c());

        player.func_184611_a(EnumHand.MAIN_HAND, ItemStack.field_190927_a);
        // An empty-hand use opens the table's container on the player and its screen on the
        // client.
        player.field_71134_c.func_187251_a(player, world, ItemStack.field_190927_a, EnumHand.MAIN_HAND, POS, EnumFacing.UP, 0.5F, 1.0F, 0.5F);
        ContainerAutoCuttingTable container = (ContainerAutoCuttingTable) player.field_71070_bA;
        assertTrue(Minecraft.func_71410_x().field_71462_r instanceof GuiAutoCuttingTable);

        ItemStack disk = new ItemStack(ModItems.itemCuttingDisk);
        table.func_70299_a(0, crystal(CrystalType.DIAMOND, 2));
        table.func_70299_a(2, disk);
        // Ten rounds are enough to switch the block state to WORKING, and the state change must
        // keep the same tile entity.
        run(world, table, 10);
        assertTrue(world.func_180495_p(POS).func_177229_b(BlockAutoCuttingTable.WORKING));
        assertSame(table, world.func_175625_s(POS));
        // Two diamonds at 340 ticks each, matching the 1=340 field in
        // listenersGetTheProgressFields, take 680 rounds, and each cut wears the disk by 1.
        run(world, table, 2 * 17 * 20);
        assertEquals(new ItemStack(Items.field_151045_i, 2).toString(), table.func_70301_a(1).toString());
        assertEquals(2, disk.func_77952_i());
        // With the input used up, the next tick turns WORKING off.
        run(world, table, 1);
        assertFalse(world.func_180495_p(POS).func_177229_b(BlockAutoCuttingTable.WORKING));

        // Taking the gems out gives their recipe's experience.
        Slot output = container.field_75151_b.get(1);
        output.func_190901_a(player, output.func_75209_a(64));
        // Two diamonds give 8, and shiftClickAndHoppersReachTheRightSlots gets 12 for three, so
        // each diamond is worth 4.
        assertEquals(8, player.field_71067_cb);

        table.func_70299_a(0, crystal(CrystalType.EMERALD, 1));
        // 12 * 20 + 1 rounds cover one emerald cut.
        run(world, table, 12 * 20 + 1);
        assertEquals(Items.field_151166_bC, table.func_70301_a(1).func_77973_b());

        // A stick has no recipe: nothing happens and no energy is spent.
        table.func_70299_a(0, new ItemStack(Items.field_151055_y));
        // Only world ticks run from here, so no energy comes in, and an unchanged store shows that
        // no work was paid for.
        int energy = table.getEnergyStored(null);
        for (int i = 0; i < 40; i++)
            world.func_72939_s();
        assertEquals(0, table.func_174887_a_(0));
        assertEquals(energy, table.getEnergyStored(null));

        // Breaking the table drops what it holds.
        player.field_71134_c.func_180237_b(POS);
        assertEquals(1, count(dropped(world), Items.field_151055_y, -1));
        assertEquals(1, count(dropped(world), ModItems.itemCuttingDisk, -1));
        assertEquals(1, count(dropped(world), Items.field_151166_bC, -1));
    }

    @Test
    public void aFullOutputStopsTheWork() {
        World world = new World(false, 0);
        TileEntityAutoCuttingTable table = place(world);
        table.func_70299_a(0, crystal(CrystalType.DIAMOND, 1));
        table.func_70299_a(2, new ItemStack(ModItems.itemCuttingDisk));
        // A full output stack of 64 leaves no room for a result.
        table.func_70299_a(1, new ItemStack(Items.field_151045_i, 64));
        run(world, table, 20);
        assertEquals(0, table.func_174887_a_(0));
        // Of 20 offers the first is refused before any tick, so 19 * 160 = 3040 is stored and none
        // of it is spent.
        assertEquals(19 * 160, table.getEnergyStored(null));
    }

    @Test
    public void energyComesFromTheFourSidesWithinTheTickAllowance() {
        World world = new World(false, 0);
        TileEntityAutoCuttingTable table = place(world);
        // Before the first world tick the table accepts nothing.
        assertEquals(0, table.receiveEnergy(EnumFacing.NORTH, 500, false));
        world.func_72939_s();
        // Top and bottom accept no energy; the four horizontal sides do.
        assertEquals(0, table.receiveEnergy(EnumFacing.UP, 500, false) + table.receiveEnergy(EnumFacing.DOWN, 500, false));
        // A simulated offer reports 160 without using the allowance, the real offer then takes
        // 160, and west gets 0, so all sides share the 160 per tick.
        assertEquals(160, table.receiveEnergy(EnumFacing.EAST, 500, true));
        assertEquals(160, table.receiveEnergy(EnumFacing.EAST, 500, false));
        assertEquals(0, table.receiveEnergy(EnumFacing.WEST, 500, false));
        // Field 2 holds the stored energy; at 9950 of the 10000 capacity, a 500 offer after the
        // next tick fits only 50.
        table.func_174885_b(2, 9950);
        world.func_72939_s();
        assertEquals(50, table.receiveEnergy(EnumFacing.SOUTH, 500, false));
        assertEquals(10000, table.getEnergyStored(null));
    }

    @Test
    public void shiftClickAndHoppersReachTheRightSlots() {
        World world = new World(false, 0);
        TileEntityAutoCuttingTable table = place(world);
        EntityPlayerMP player = Game.player(world, new ItemStack(ModItems.itemCuttingDisk));
        player.field_71071_by.func_70299_a(9, crystal(CrystalType.DIAMOND, 5));
        player.field_71071_by.func_70299_a(10, new ItemStack(Items.field_151055_y));
        // Container slots 0 to 2 are the table's; slot 3 is player slot 9 and slot 30 is hotbar
        // slot 0, the held disk, as the moves below show.
        ContainerAutoCuttingTable container = new ContainerAutoCuttingTable(player.field_71071_by, table);
        // The disk goes to table slot 2 and the crystals to slot 0.
        container.func_82846_b(player, 30);
        container.func_82846_b(player, 3);
        assertEquals(ModItems.itemCuttingDisk, table.func_70301_a(2).func_77973_b());
        assertEquals(5, table.func_70301_a(0).func_190916_E());
        // A stick fits no table slot, so the shift-click moves nothing and returns an empty stack.
        assertEquals(ItemStack.field_190927_a, container.func_82846_b(player, 4));
        table.func_70299_a(1, new ItemStack(Items.field_151045_i, 3));
        // Shift-clicking the output moves the 3 gems into the player's inventory.
        container.func_82846_b(player, 1);
        assertTrue(table.func_70301_a(1).func_190926_b());
        assertEquals(3, count(player.field_71071_by.field_70462_a, Items.field_151045_i, -1));
        // Results taken out by shift-click give their experience too.
        assertEquals(12, player.field_71067_cb);

        // Top and sides reach inputs 0 and 2 and the bottom only output 1, and each slot refuses
        // the other kind of item.
        assertArrayEquals(new int[]{0, 2}, table.func_180463_a(EnumFacing.UP));
        assertArrayEquals(new int[]{0, 2}, table.func_180463_a(EnumFacing.EAST));
        assertArrayEquals(new int[]{1}, table.func_180463_a(EnumFacing.DOWN));
        assertFalse(table.func_180462_a(1, crystal(CrystalType.DIAMOND, 1), EnumFacing.DOWN));
        assertFalse(table.func_180462_a(0, new ItemStack(ModItems.itemCuttingDisk), EnumFacing.UP));
    }

    @Test
    public void savingAndLoadingKeepsItemsEnergyAndProgress() {
        World world = new World(false, 0);
        TileEntityAutoCuttingTable table = place(world);
        table.func_70299_a(0, crystal(CrystalType.EMERALD, 3));
        table.func_70299_a(2, new ItemStack(ModItems.itemCuttingDisk));
        run(world, table, 50);
        // Writes the table to NBT after 50 rounds mid-cut and builds a new tile entity from that
        // tag.
        TileEntity loaded = TileEntity.func_190200_a(world, table.func_189515_b(new NBTTagCompound()));
        // Fields 0 to 3, the input slot and the current recipe must all survive the round trip.
        for (int id = 0; id < 4; id++)
            assertEquals(table.func_174887_a_(id), ((IInventory) loaded).func_174887_a_(id));
        assertEquals(table.func_70301_a(0).toString(), ((IInventory) loaded).func_70301_a(0).toString());
        assertTrue(((TileEntityAutoCuttingTable) loaded).getResult() != null);
    }

    @Test
    public void listenersGetTheProgressFields() {
        World world = new World(false, 0);
        TileEntityAutoCuttingTable table = place(world);
        Container container = new ContainerAutoCuttingTable(Game.player(world, ItemStack.field_190927_a).field_71071_by, table);
        List<String> sent = new ArrayList<>();
        // The listener logs a full send as "all" and each field update as id=value.
        container.func_75132_a(new IContainerListener() {
            public void func_71112_a(Container c, int id, int value) {
                sent.add(id + "=" + value);
            }

            public void func_175173_a(Container c, IInventory inventory) {
                sent.add("all");
            }
        });
        table.func_70299_a(0, crystal(CrystalType.DIAMOND, 1));
        table.func_70299_a(2, new ItemStack(ModItems.itemCuttingDisk));
        run(world, table, 2);
        // Registering the listener already logged "all"; this call sends the changed fields:
        // progress 1 after one working tick, 340 for a diamond cut and capacity 10000.
        container.func_75142_b();
        assertEquals("all", sent.get(0));
        assertTrue(sent.contains("0=1") && sent.contains("1=340") && sent.contains("3=10000"));
    }
}
