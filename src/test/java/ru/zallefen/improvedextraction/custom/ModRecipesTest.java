/*
 * Starts the game after another mod's iron and aluminum ingots are in the ore dictionary, then
 * checks crafting, smelting and ore-dictionary results through the vanilla CraftingManager and
 * FurnaceRecipes. craft lays keys out in a 3x3 grid and returns whatever recipe matches, and
 * assertStack compares a stack's count, registry name and meta in one string. The extra ingots
 * show how the mod picks a smelting output when an ore-dictionary name has more than one item.
 */
package ru.zallefen.improvedextraction.custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.init.Bootstrap;
import net.minecraft.init.Items;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.oredict.OreDictionary;

import ru.zallefen.improvedextraction.Game;
import ru.zallefen.improvedextraction.blocks.BlockCustomCobblestone;
import ru.zallefen.improvedextraction.custom.resources.MetalType;
import ru.zallefen.improvedextraction.custom.resources.RockType;

/**
 * Crafting and smelting, with another mod's iron and aluminum ingots in the ore dictionary.
 */
public class ModRecipesTest {
    /**
     * Items registered under the "othermod" namespace before the mod starts, kept so tests can
     * compare smelting outputs against them.
     */
    private static Item otherIron, aluminum;

    @BeforeClass
    public static void start() throws Exception {
        // Vanilla registries must be set up before the extra ingots are registered. Game.start
        // comes last so the mod finds both ingots already in the ore dictionary when it builds its
        // recipes.
        Bootstrap.func_151354_b();
        otherIron = otherModIngot("iron_ingot", "ingotIron");
        aluminum = otherModIngot("aluminum_ingot", "ingotAluminum");
        Game.start();
    }

    private static Item otherModIngot(String name, String oreName) {
        Item item = new Item().setRegistryName("othermod", name);
        ForgeRegistries.ITEMS.register(item);
        OreDictionary.registerOre(oreName, item);
        return item;
    }

    /**
     * pattern: nine slots, row by row; 'a' is the first key, 'b' the second and so on.
     */
    private static ItemStack craft(String pattern, ItemStack... keys) {
        // A fresh grid on each call. Every slot gets a copy of its key, so one key can fill many
        // slots without sharing a stack.
        InventoryCrafting grid = new InventoryCrafting(3, 3);
        for (int i = 0; i < 9; i++)
            if (pattern.charAt(i) != ' ')
                grid.func_70299_a(i, keys[pattern.charAt(i) - 'a'].func_77946_l());
        // Returns the result of the first matching recipe, or an empty stack when none matches,
        // which the tests check with func_190926_b.
        return CraftingManager.func_82787_a(grid);
    }

    private static ItemStack stack(Item item, int meta) {
        return new ItemStack(item, 1, meta);
    }

    private static ItemStack stack(Block block, int meta) {
        return new ItemStack(block, 1, meta);
    }

    private static void assertStack(ItemStack expected, ItemStack actual) {
        // Builds the expected string in the same count, "x", registry name, "@", meta form the
        // test reads from the actual stack, so one failure message shows all three parts.
        assertEquals(expected.func_190916_E() + "x" + expected.func_77973_b().getRegistryName() + "@" + expected.func_77952_i(), actual.toString());
    }

    private static ItemStack smelt(ItemStack input) {
        // Gives the furnace output for the input, or an empty stack if nothing smelts it.
        return FurnaceRecipes.func_77602_a().func_151395_a(input);
    }

    /**
     * Every rock type and every metal has its own recipe; one named after the same output would
     * replace another.
     */
    @Test
    public void rocksSmallRocksAndFragmentsCraft() {
        for (RockType type : RockType.values())
            assertStack(type.getCobblestoneContainer().getItems().get(0), craft("aa aa    ", stack(ModItems.itemRock, type.getMeta())));
        // Four rocks in an L shape also craft, so the rock recipe does not depend on the square
        // layout.
        assertStack(stack(Blocks.field_150347_e, 0), craft(" a  a aa ", stack(ModItems.itemRock, 0)));
        assertStack(stack(ModBlocks.customCobblestone, 0), craft("aa aa    ", stack(ModItems.itemRock, RockType.GRANITE.getMeta())));
        // Three rocks craft nothing, and neither do four rocks mixing meta 0 and meta 1. The
        // recipe needs four rocks of one type.
        assertTrue(craft("aa a     ", stack(ModItems.itemRock, 0)).func_190926_b());
        assertTrue(craft("aa ab    ", stack(ModItems.itemRock, 0), stack(ModItems.itemRock, 1)).func_190926_b());
        // Nine small rocks make one block, and nine fragments of a metal make one cluster with the
        // same meta as that metal.
        assertStack(stack(Blocks.field_150351_n, 0), craft("aaaaaaaaa", stack(ModItems.itemSmallRock, 0)));
        for (MetalType metal : MetalType.values())
            assertStack(stack(ModItems.itemOreCluster, metal.getMeta()), craft("aaaaaaaaa", stack(ModItems.itemOreFragment, metal.getMeta())));
    }

    @Test
    public void clustersAndCobblestonesSmelt() {
        assertStack(stack(Items.field_151042_j, 0), smelt(stack(ModItems.itemOreCluster, MetalType.IRON.getMeta())));
        assertStack(stack(Items.field_151043_k, 0), smelt(stack(ModItems.itemOreCluster, MetalType.GOLD.getMeta())));
        // Aluminium smelts into the other mod's ingot, the only item under ingotAluminum here.
        assertStack(stack(aluminum, 0), smelt(stack(ModItems.itemOreCluster, MetalType.ALUMINIUM.getMeta())));
        // No item is registered for copper in this test, so a copper cluster has no smelting
        // result at all.
        assertTrue(smelt(stack(ModItems.itemOreCluster, MetalType.COPPER.getMeta())).func_190926_b());
        // Custom cobblestone smelts by variant: granite into the stone block at meta 1, and nether
        // into a separate block.
        assertStack(stack(Blocks.field_150348_b, 1), smelt(stack(ModBlocks.customCobblestone, BlockCustomCobblestone.EnumType.GRANITE.getMeta())));
        assertStack(stack(Blocks.field_150424_aL, 0), smelt(stack(ModBlocks.customCobblestone, BlockCustomCobblestone.EnumType.NETHER.getMeta())));
    }

    /**
     * Another mod's iron ingot is in ingotIron too, but only the first ingot found is smelted into.
     */
    @Test
    public void eachClusterHasOneSmeltingResult() {
        // Counts the furnace's input keys instead of looking up one result, because a lookup
        // returns the first match and would hide a second recipe for the same cluster.
        int iron = 0;
        for (ItemStack input : FurnaceRecipes.func_77602_a().func_77599_b().keySet())
            if (input.func_77973_b() == ModItems.itemOreCluster && input.func_77952_i() == MetalType.IRON.getMeta())
                iron++;
        assertEquals(1, iron);
        assertTrue(FurnaceRecipes.func_77602_a().func_77599_b().values().stream().noneMatch(out -> out.func_77973_b() == otherIron));
    }

    @Test
    public void toolsTablesAndFiniteMetalCraft() {
        ItemStack ingot = stack(ModItems.itemFiniteIngot, 0), stick = stack(Items.field_151055_y, 0), iron = stack(Items.field_151042_j, 0);
        // Nine ingots make the block, and a block alone in any single slot gives nine ingots back.
        assertStack(stack(ModBlocks.finiteBlock, 0), craft("aaaaaaaaa", ingot));
        assertStack(new ItemStack(ModItems.itemFiniteIngot, 9), craft("    a    ", stack(ModBlocks.finiteBlock, 0)));
        assertStack(stack(ModItems.itemFinitePickaxe, 0), craft("aaa b  b ", ingot, stick));
        assertStack(stack(ModItems.itemFiniteSword, 0), craft(" a  a  b ", ingot, stick));
        assertStack(stack(ModItems.itemFiniteSpade, 0), craft(" a  b  b ", ingot, stick));
        // Both mirror-image layouts of the axe and of the hoe must craft.
        for (String axe : Arrays.asList("aa ab  b ", "aa ba b  "))
            assertStack(stack(ModItems.itemFiniteAxe, 0), craft(axe, ingot, stick));
        for (String hoe : Arrays.asList("aa  b  b ", "aa b  b  "))
            assertStack(stack(ModItems.itemFiniteHoe, 0), craft(hoe, ingot, stick));
        for (Item tool : Arrays.asList(ModItems.itemFiniteAxe, ModItems.itemFiniteHoe))
            assertEquals(2, ForgeRegistries.RECIPES.getValues().stream().filter(recipe -> recipe.func_77571_b().func_77973_b() == tool).count());
        // One-column and full-grid recipes for the cutting items, each checked with the exact
        // layout its letters spell out.
        assertStack(stack(ModItems.itemCuttingTool, 0), craft(" a  b  c ", stack(ModItems.itemRawCrystal, 0), stack(Items.field_151007_F, 0), stick));
        assertStack(stack(ModBlocks.cuttingTable, 0), craft(" a  b  a ", stack(Blocks.field_150333_U, 0), stack(Blocks.field_150462_ai, 0)));
        assertStack(stack(ModItems.itemCuttingDisk, 0), craft("abab baba", stack(Items.field_151045_i, 0), iron));
        assertStack(stack(ModBlocks.autoCuttingTable, 0), craft("aaaabacdc", iron, stack(ModBlocks.cuttingTable, 0), stack(Items.field_151128_bU, 0), stack(Items.field_151137_ax, 0)));
        assertStack(stack(ModItems.itemPortableStacker, 0), craft("abacdcaea", iron, stack(Items.field_151137_ax, 0), stack(Blocks.field_150331_J, 0), stack(Blocks.field_150462_ai, 0), stack(Items.field_151128_bU, 0)));
    }

    @Test
    public void oreDictionaryNamesTheModsItems() {
        ItemStack granite = stack(ModBlocks.customCobblestone, BlockCustomCobblestone.EnumType.GRANITE.getMeta());
        // Names are sorted before comparing. Granite cobblestone is under both the general name
        // and its own, and the iron cluster is under two names.
        assertEquals(Arrays.asList("cobblestone", "cobblestoneGranite"), names(granite));
        assertEquals(Arrays.asList("cobblestoneNether", "cobblestoneNetherrack"), names(stack(ModBlocks.customCobblestone, BlockCustomCobblestone.EnumType.NETHER.getMeta())));
        assertEquals(Arrays.asList("oreIron", "oreMagnetite"), names(stack(ModItems.itemOreCluster, MetalType.IRON.getMeta())));
        assertEquals(Arrays.asList("ingotFinite"), names(stack(ModItems.itemFiniteIngot, 0)));
        assertEquals(Arrays.asList("blockFinite"), names(stack(ModBlocks.finiteBlock, 0)));
        assertEquals(Arrays.asList("bone"), names(stack(ModItems.itemFishSkeleton, 0)));
    }

    private static List<String> names(ItemStack stack) {
        // Turns the stack's ore IDs into names and sorts them, so the lists above do not depend on
        // registration order.
        String[] names = Arrays.stream(OreDictionary.getOreIDs(stack)).mapToObj(OreDictionary::getOreName).sorted().toArray(String[]::new);
        return Arrays.asList(names);
    }
}
