/*
 * Checks the portable stacker through pick-ups and hand use. Picked-up items that have a stacker
 * recipe are stored in the stacker's NBT list and merged by item. Each full batch becomes one
 * compressed item in the inventory and adds one damage. A sneaking use hands the stored stacks
 * back and drops whatever does not fit. At the last point of durability the stacker breaks and
 * drops its contents.
 */
package ru.zallefen.improvedextraction.items;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static ru.zallefen.improvedextraction.Game.count;
import static ru.zallefen.improvedextraction.Game.dropped;

import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

import ru.zallefen.improvedextraction.Game;
import ru.zallefen.improvedextraction.custom.ModBlocks;
import ru.zallefen.improvedextraction.custom.ModItems;
import ru.zallefen.improvedextraction.custom.resources.MetalType;
import ru.zallefen.improvedextraction.custom.resources.RockType;

/**
 * A stacker in the hotbar stores what the player picks up and compresses full batches.
 */
public class PortableStackerTest {
    @BeforeClass
    public static void start() throws Exception {
        Game.start();
    }

    /**
     * Spawns the stack as a dropped item at the origin and lets the player collide with it, which
     * runs the normal pick-up path.
     */
    private static void pickUp(EntityPlayerMP player, ItemStack stack) {
        new EntityItem(player.field_70170_p, 0, 64, 0, stack).func_70100_b_(player);
    }

    private static ItemStack fragments(int count) {
        return new ItemStack(ModItems.itemOreFragment, count, MetalType.IRON.getMeta());
    }

    /**
     * Reads the stored stacks as a list of compound tags (NBT type 10) under StackerItemStacks; it
     * expects the stacker to already have a tag.
     */
    private static NBTTagList stored(ItemStack stacker) {
        return stacker.func_77978_p().func_150295_c("StackerItemStacks", 10);
    }

    @Test
    public void compressesFullBatchesOfWhatIsPickedUp() {
        EntityPlayerMP player = Game.player(new World(false, 0), ItemStack.field_190927_a);
        ItemStack stacker = new ItemStack(ModItems.itemPortableStacker);
        player.field_71071_by.func_70299_a(4, stacker);
        pickUp(player, fragments(5));
        pickUp(player, fragments(3));
        // Stacks of the same item are stored as one.
        assertEquals(1, stored(stacker).func_74745_c());
        assertEquals(Arrays.asList("Portable Stacker", "- Iron Ore Fragment (8/9)", "", "Sneak and right-click to take the stored items out"), stacker.func_82840_a(player));
        // Trace: 8 stored plus 12 makes 20 fragments, so two batches of 9 give 2 clusters and
        // leave 2 stored; 4 granite rocks give one custom cobblestone and 9 of field_151044_h give
        // one field_150402_ci. Each batch adds 1 damage, so 2 + 1 + 1 = 4.
        pickUp(player, fragments(12));
        pickUp(player, new ItemStack(ModItems.itemRock, 4, RockType.GRANITE.getMeta()));
        pickUp(player, new ItemStack(Items.field_151044_h, 9));
        List<ItemStack> inventory = player.field_71071_by.field_70462_a;
        assertEquals(2, count(inventory, ModItems.itemOreCluster, MetalType.IRON.getMeta()));
        assertEquals(1, count(inventory, Item.func_150898_a(ModBlocks.customCobblestone), 0));
        assertEquals(1, count(inventory, Item.func_150898_a(Blocks.field_150402_ci), 0));
        assertEquals(4, stacker.func_77952_i());
        assertEquals(2, stored(stacker).func_150305_b(0).func_74771_c("Count"));

        // What has no stacker recipe is picked up as usual.
        pickUp(player, new ItemStack(Items.field_151055_y, 2));
        assertEquals(2, count(inventory, Items.field_151055_y, -1));
        assertEquals(1, stored(stacker).func_74745_c());
    }

    @Test
    public void sneakUseGivesTheStoredStacksBack() {
        World world = new World(false, 0);
        ItemStack stacker = new ItemStack(ModItems.itemPortableStacker);
        EntityPlayerMP player = Game.player(world, stacker);
        pickUp(player, fragments(5));
        // A use without sneaking returns nothing from the stacker.
        player.field_71134_c.func_187250_a(player, world, stacker, EnumHand.MAIN_HAND);
        assertEquals(0, count(player.field_71071_by.field_70462_a, ModItems.itemOreFragment, -1));

        player.func_70095_a(true);
        player.field_71134_c.func_187250_a(player, world, stacker, EnumHand.MAIN_HAND);
        assertEquals(5, count(player.field_71071_by.field_70462_a, ModItems.itemOreFragment, -1));

        // What does not fit into the inventory drops.
        pickUp(player, fragments(8));
        // Slot 0 holds the stacker; slots 1 to 34 get full stacks of sticks and slot 35 gets 60
        // fragments, which leaves room for only 4 of the 8 stored.
        for (int i = 1; i < 36; i++)
            player.field_71071_by.func_70299_a(i, i == 35 ? fragments(60) : new ItemStack(Items.field_151055_y, 64));
        player.field_71134_c.func_187250_a(player, world, stacker, EnumHand.MAIN_HAND);
        assertEquals(64, count(player.field_71071_by.field_70462_a, ModItems.itemOreFragment, -1));
        // The other 4 are dropped into the world.
        assertEquals(4, count(dropped(world), ModItems.itemOreFragment, -1));
    }

    /**
     * With one use left only one batch is made; the stacker then breaks and drops what it held.
     */
    @Test
    public void aWornOutStackerDropsWhatItHoldsAndBreaks() {
        World world = new World(false, 0);
        ItemStack stacker = new ItemStack(ModItems.itemPortableStacker);
        // Damage one below the maximum leaves a single use.
        stacker.func_77964_b(stacker.func_77958_k() - 1);
        EntityPlayerMP player = Game.player(world, stacker);
        // Three are too few for a batch and stay stored; the 18 fragments make one batch, that
        // cluster spends the last use, and the stacker breaks, dropping the 3 and the 9 fragments
        // it still holds.
        pickUp(player, new ItemStack(Items.field_151044_h, 3));
        pickUp(player, fragments(18));
        assertEquals(1, count(player.field_71071_by.field_70462_a, ModItems.itemOreCluster, -1));
        assertTrue(player.func_184614_ca().func_190926_b());
        assertEquals(3, count(dropped(world), Items.field_151044_h, -1));
        assertEquals(9, count(dropped(world), ModItems.itemOreFragment, -1));
    }
}
