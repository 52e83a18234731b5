/*
 * Checks what blocks drop after the mod loads, with three blocks from another mod registered first
 * the way a modpack would add them. Each test harvests a block state through Game.harvest with a
 * tool built by pickaxe and counts the mod's items in the drops. Fortune, silk touch, the block's
 * name words and its ore-dictionary names all shape the result. Random drops are checked over many
 * harvests for their bounds. The last test registers an extra rule with CustomDropManager, which
 * stays in force for the rest of the class.
 */
package ru.zallefen.improvedextraction.custom.drop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static ru.zallefen.improvedextraction.Game.count;
import static ru.zallefen.improvedextraction.Game.harvest;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import net.minecraft.block.Block;
import net.minecraft.block.BlockStone;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.init.Bootstrap;
import net.minecraft.init.Enchantments;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

import ru.zallefen.improvedextraction.Game;
import ru.zallefen.improvedextraction.custom.ModItems;
import ru.zallefen.improvedextraction.custom.drop.types.Drop;
import ru.zallefen.improvedextraction.custom.resources.MetalType;
import ru.zallefen.improvedextraction.custom.resources.RockType;
import ru.zallefen.improvedextraction.utils.StateInfo;

/**
 * What blocks drop once the mod is loaded.
 */
public class HarvestTest {
    /**
     * Blocks the mod knows only by their names, used to check word-based matching.
     */
    private static Block platinumOre, netherIronOre, endIronOre;

    /**
     * Another mod's ores, registered before the mod loads, as in a modpack.
     */
    @BeforeClass
    public static void start() throws Exception {
        // Vanilla registries must exist before other-mod blocks are added. Game.start comes after,
        // so the mod's drop rules see these blocks.
        Bootstrap.func_151354_b();
        platinumOre = otherModBlock("platinum_ore", "orePlatinum");
        netherIronOre = otherModBlock("nether_iron", "oreNetherIron");
        endIronOre = otherModBlock("end_iron_ore", "oreEndIron");
        Game.start();
    }

    private static Block otherModBlock(String name, String unlocalizedName) {
        // A rock-material block whose unlocalized name carries the words, such as "oreNetherIron".
        // Its ItemBlock gives the block a stack, so ore-dictionary lookups on it work.
        Block block = new Block(Material.field_151576_e).func_149663_c(unlocalizedName).setRegistryName("othermod", name);
        ForgeRegistries.BLOCKS.register(block);
        ForgeRegistries.ITEMS.register(new ItemBlock(block).setRegistryName("othermod", name));
        return block;
    }

    /**
     * The tool stack gets Fortune only for a positive level and Silk Touch only when asked, so
     * pickaxe(0, false) has no enchantments.
     */
    private static ItemStack pickaxe(int fortune, boolean silkTouch) {
        ItemStack pickaxe = new ItemStack(Items.field_151055_y);
        if (fortune > 0)
            pickaxe.func_77966_a(Enchantments.field_185308_t, fortune);
        if (silkTouch)
            pickaxe.func_77966_a(Enchantments.field_185306_r, 1);
        return pickaxe;
    }

    private static IBlockState stone(BlockStone.EnumType type) {
        return Blocks.field_150348_b.func_176223_P().func_177226_a(BlockStone.field_176247_a, type);
    }

    private static int rocks(List<ItemStack> drops, RockType type) {
        return count(drops, ModItems.itemRock, type.getMeta());
    }

    @Test
    public void metalOresGiveFragmentsAndRocks() {
        // Runs 50 harvests at each Fortune level, because the amounts are random.
        for (int fortune : new int[]{0, 3}) {
            for (int i = 0; i < 50; i++) {
                List<ItemStack> drops = harvest(Blocks.field_150366_p.func_176223_P(), pickaxe(fortune, false));
                int fragments = count(drops, ModItems.itemOreFragment, MetalType.IRON.getMeta());
                // Fragments range from 2 up to 4 plus the Fortune level, so at Fortune 3 the most
                // is 7. The block's own item never drops.
                assertTrue(fragments >= 2 && fragments <= 4 + fortune);
                assertTrue(rocks(drops, RockType.STONE) >= 1 && rocks(drops, RockType.STONE) <= 3);
                assertEquals(0, count(drops, Item.func_150898_a(Blocks.field_150366_p), -1));
            }
        }
        // With Silk Touch the gold ore gives one plain stone block and at least two gold fragments
        // instead of rocks, and never the ore block itself.
        List<ItemStack> silk = harvest(Blocks.field_150352_o.func_176223_P(), pickaxe(0, true));
        assertEquals(1, count(silk, Item.func_150898_a(Blocks.field_150348_b), 0));
        assertTrue(count(silk, ModItems.itemOreFragment, MetalType.GOLD.getMeta()) >= 2);
        assertEquals(0, count(silk, Item.func_150898_a(Blocks.field_150352_o), -1) + rocks(silk, RockType.STONE));
    }

    @Test
    public void crystalOresGiveRawCrystals() {
        List<ItemStack> drops = harvest(Blocks.field_150482_ag.func_176223_P(), pickaxe(0, false));
        // One raw crystal at meta 0 replaces the usual gem, and stone rocks come with it. The
        // second ore gives a raw crystal at meta 1.
        assertEquals(1, count(drops, ModItems.itemRawCrystal, 0));
        assertEquals(0, count(drops, Items.field_151045_i, -1));
        assertTrue(rocks(drops, RockType.STONE) > 0);
        assertEquals(1, count(harvest(Blocks.field_150412_bA.func_176223_P(), pickaxe(0, false)), ModItems.itemRawCrystal, 1));
    }

    @Test
    public void gemOresAddRocks() {
        List<ItemStack> coal = harvest(Blocks.field_150365_q.func_176223_P(), pickaxe(0, false));
        // Coal and quartz ores keep their one usual item and add rocks: stone rocks for the coal
        // ore, nether rocks and no stone rocks for the quartz ore.
        assertEquals(1, count(coal, Items.field_151044_h, -1));
        assertTrue(rocks(coal, RockType.STONE) > 0);
        List<ItemStack> quartz = harvest(Blocks.field_150449_bY.func_176223_P(), pickaxe(0, false));
        assertEquals(1, count(quartz, Items.field_151128_bU, -1));
        assertTrue(rocks(quartz, RockType.NETHER) > 0);
        assertEquals(0, rocks(quartz, RockType.STONE));
    }

    @Test
    public void stoneKindsGiveRocks() {
        List<ItemStack> stone = harvest(stone(BlockStone.EnumType.STONE), pickaxe(0, false));
        assertTrue(rocks(stone, RockType.STONE) > 0);
        // Stone gives stone rocks and no cobblestone. Granite gives only granite rocks, since its
        // rock count equals the count of every rock.
        assertEquals(0, count(stone, Item.func_150898_a(Blocks.field_150347_e), -1));
        List<ItemStack> granite = harvest(stone(BlockStone.EnumType.GRANITE), pickaxe(0, false));
        assertTrue(rocks(granite, RockType.GRANITE) > 0);
        assertEquals(rocks(granite, RockType.GRANITE), count(granite, ModItems.itemRock, -1));
        assertEquals(0, count(granite, Item.func_150898_a(Blocks.field_150348_b), -1));
        assertTrue(rocks(harvest(Blocks.field_150424_aL.func_176223_P(), pickaxe(0, false)), RockType.NETHER) > 0);
        List<ItemStack> cobblestone = harvest(Blocks.field_150347_e.func_176223_P(), pickaxe(0, false));
        // Cobblestone breaks into two to four stone rocks, and the other block gives at least
        // three small rocks.
        assertTrue(rocks(cobblestone, RockType.STONE) >= 2 && rocks(cobblestone, RockType.STONE) <= 4);
        assertEquals(0, count(cobblestone, Item.func_150898_a(Blocks.field_150347_e), -1));
        assertTrue(count(harvest(Blocks.field_150351_n.func_176223_P(), pickaxe(0, false)), ModItems.itemSmallRock, 0) >= 3);

        boolean vine = false, rocksFromDirt = false;
        // Up to 400 rounds, stopping early once both rare outcomes have been seen. Every round
        // also checks the bounds that must always hold.
        for (int i = 0; i < 400 && !(vine && rocksFromDirt); i++) {
            List<ItemStack> mossy = harvest(Blocks.field_150341_Y.func_176223_P(), pickaxe(0, false));
            assertTrue(rocks(mossy, RockType.STONE) >= 2);
            assertEquals(0, count(mossy, Item.func_150898_a(Blocks.field_150341_Y), -1));
            vine |= count(mossy, Item.func_150898_a(Blocks.field_150395_bd), -1) > 0;
            List<ItemStack> dirt = harvest(Blocks.field_150349_c.func_176223_P(), pickaxe(0, false));
            int dirtCount = count(dirt, Item.func_150898_a(Blocks.field_150346_d), -1);
            int fromDirt = count(dirt, ModItems.itemRock, -1) + count(dirt, ModItems.itemSmallRock, -1);
            // Grass drops dirt, unless the dirt rule takes it away for one rock or small rock.
            assertTrue(dirtCount == 1 && fromDirt == 0 || dirtCount == 0 && fromDirt == 1);
            rocksFromDirt |= fromDirt == 1;
        }
        // Both the vine from the mossy block and a rock in place of dirt must turn up within the
        // 400 rounds.
        assertTrue(vine && rocksFromDirt);
    }

    @Test
    public void anotherModsOresAreTakenByTheirWords() {
        List<ItemStack> platinum = harvest(platinumOre.func_176223_P(), pickaxe(0, false));
        // The tin check passes even though "platinum" contains "tin", so matching works on whole
        // words and not substrings.
        assertTrue(count(platinum, ModItems.itemOreFragment, MetalType.PLATINUM.getMeta()) > 0);
        assertEquals(0, count(platinum, ModItems.itemOreFragment, MetalType.TIN.getMeta()));
        List<ItemStack> netherIron = harvest(netherIronOre.func_176223_P(), pickaxe(0, false));
        // The block named "nether iron" gives at least four iron fragments, against a minimum of
        // two from the plain iron ore, and nether rocks.
        assertTrue(count(netherIron, ModItems.itemOreFragment, MetalType.IRON.getMeta()) >= 4);
        assertTrue(rocks(netherIron, RockType.NETHER) > 0);
    }

    @Test
    public void stateInfoSplitsNamesIntoWords() {
        StateInfo netherIron = new StateInfo(netherIronOre.func_176223_P());
        // "oreNetherIron" splits at its capitals into ore, nether and iron, so "netheriron" is no
        // word. The check ignores case, as "IRON" shows.
        assertTrue(netherIron.is("nether") && netherIron.is("IRON") && netherIron.is("ore"));
        assertFalse(netherIron.is("netheriron"));
        StateInfo platinum = new StateInfo(platinumOre.func_176223_P());
        assertTrue(platinum.is("platinum"));
        assertFalse(platinum.is("tin"));
        // Words also come from the ore dictionary names of the block's stack.
        assertTrue(new StateInfo(Blocks.field_150369_x.func_176223_P()).is("lapis"));
        // getMeta follows the state's variant, and granite's is 1.
        assertEquals(1, new StateInfo(stone(BlockStone.EnumType.GRANITE)).getMeta());
    }

    @Test
    public void fortuneNeverGivesMoreThanNineFragments() {
        boolean nine = false;
        for (int i = 0; i < 100; i++) {
            // At Fortune 3 this ore always gives 7 to 9 fragments, and 9 must appear in 100 tries,
            // so the limit is reached and never passed.
            int fragments = count(harvest(endIronOre.func_176223_P(), pickaxe(3, false)), ModItems.itemOreFragment, MetalType.IRON.getMeta());
            assertTrue(fragments >= 7 && fragments <= 9);
            nine |= fragments == 9;
        }
        assertTrue(nine);
    }

    /**
     * A rule for all metas of a block leaves a rule for one meta in force, and covers the rest.
     */
    @Test
    public void aRuleForOneMetaStandsBesideOneForAllMetas() {
        CustomDrop allMetas = new CustomDrop(Blocks.field_150348_b);
        allMetas.addDrop(new Drop(new ItemStack(Items.field_151055_y)));
        CustomDropManager.registerDrop(allMetas);
        // Plain stone at meta 0 gets no stick and still drops rocks, because its own rule comes
        // first.
        assertEquals(0, count(harvest(stone(BlockStone.EnumType.STONE), pickaxe(0, false)), Items.field_151055_y, -1));
        assertTrue(rocks(harvest(stone(BlockStone.EnumType.STONE), pickaxe(0, false)), RockType.STONE) > 0);
        List<ItemStack> polished = harvest(stone(BlockStone.EnumType.GRANITE_SMOOTH), pickaxe(0, false));
        assertEquals(1, count(polished, Items.field_151055_y, -1));
        // Smooth granite has no rule of its own. It gets the added stick, and its usual drop, the
        // stone block at meta 2, stays beside it.
        assertEquals(1, count(polished, Item.func_150898_a(Blocks.field_150348_b), 2));
    }
}
