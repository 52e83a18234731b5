/*
 * Checks the manual cutting table. Before Game.start(), the class registers items under other
 * domains, two of them with gem ore names, so crystals can get cutting recipes from them. A
 * crystal is placed by clicking, and each tool click counts only if at least a second has passed
 * since the last counted one. An empty hand takes the result off the table, and breaking the table
 * drops its contents and the table. A final test checks which registered gem becomes the ruby
 * crystal's output.
 */
package ru.zallefen.improvedextraction.tile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static ru.zallefen.improvedextraction.Game.count;
import static ru.zallefen.improvedextraction.Game.dropped;

import org.junit.BeforeClass;
import org.junit.Test;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Bootstrap;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.oredict.OreDictionary;

import ru.zallefen.improvedextraction.Game;
import ru.zallefen.improvedextraction.custom.ModBlocks;
import ru.zallefen.improvedextraction.custom.ModItems;
import ru.zallefen.improvedextraction.custom.customrecipes.cuttingtable.CuttingTableManager;
import ru.zallefen.improvedextraction.custom.customrecipes.cuttingtable.CuttingTableRecipe;
import ru.zallefen.improvedextraction.custom.drop.ItemData;
import ru.zallefen.improvedextraction.custom.resources.CrystalType;

/**
 * The manual cutting table. Other mods' gems give the crystals a cutting recipe.
 */
public class CuttingTableTest {
    private static Item aquamarine, ruby;

    @BeforeClass
    public static void start() throws Exception {
        // Bootstrap runs before the items are registered, and that registration must come before
        // Game.start() so the gem ore names can give the crystals their recipes.
        Bootstrap.func_151354_b();
        aquamarine = otherModItem("othermod", "aquamarine", "gemAquamarine");
        ruby = otherModItem("othermod", "ruby", "gemRuby");
        // Registered with no ore name, so it must not become the ruby crystal's output.
        otherModItem("newthings", "ruby", null);
        Game.start();
    }

    /**
     * Registers a plain item as domain:name and adds it to the ore dictionary only when an ore
     * name is given.
     */
    private static Item otherModItem(String domain, String name, String oreName) {
        Item item = new Item().setRegistryName(domain, name);
        ForgeRegistries.ITEMS.register(item);
        if (oreName != null)
            OreDictionary.registerOre(oreName, item);
        return item;
    }

    /**
     * Uses the main-hand stack on the top face at pos, as a right-click on the block does.
     */
    private static EnumActionResult click(EntityPlayerMP player, BlockPos pos) {
        return player.field_71134_c.func_187251_a(player, player.field_70170_p, player.func_184614_ca(), EnumHand.MAIN_HAND, pos, EnumFacing.UP, 0.5F, 1.0F, 0.5F);
    }

    private static ItemStack crystal(CrystalType type, int count) {
        return new ItemStack(ModItems.itemRawCrystal, count, type.getMeta());
    }

    @Test
    public void cutsACrystalOneClickASecond() throws Exception {
        World world = new World(false, 0);
        BlockPos pos = new BlockPos(0, 64, 0);
        world.func_175656_a(pos, ModBlocks.cuttingTable.func_176223_P());
        TileEntityCuttingTable table = (TileEntityCuttingTable) world.func_175625_s(pos);
        EntityPlayerMP player = Game.player(world, crystal(CrystalType.AQUAMARINE, 3));
        // One of the three crystals goes onto the table.
        assertEquals(EnumActionResult.SUCCESS, click(player, pos));
        assertEquals(1, table.getItem().func_190916_E());
        assertEquals(2, player.func_184614_ca().func_190916_E());

        // A recipe for any aquamarine gem, so the cut's output can be cut again.
        CuttingTableRecipe again = new CuttingTableRecipe(new ItemData(aquamarine), new ItemStack(ruby), 0, 1);
        CuttingTableManager.getRecipes().put(again.getInput(), again);
        ItemStack tool = new ItemStack(ModItems.itemCuttingTool);
        player.func_184611_a(EnumHand.MAIN_HAND, tool);
        // Each counted click wears the tool by 1, so after click n its damage is n; the 1010 ms
        // sleep clears the one-second window and is skipped after the last click. By the seventh
        // click the crystal has been cut to the aquamarine gem, and the added recipe has become
        // the table's result.
        for (int click = 1; click <= 7; click++) {
            assertEquals(EnumActionResult.SUCCESS, click(player, pos));
            // A click within a second of the last one is not counted and costs the tool nothing.
            assertEquals(EnumActionResult.PASS, click(player, pos));
            assertEquals(click, tool.func_77952_i());
            Thread.sleep(click < 7 ? 1010 : 0);
        }
        assertEquals(aquamarine, table.getItem().func_77973_b());
        assertEquals(again, table.getTableResult());

        // An empty hand takes the gem off the table; it drops above.
        player.func_184611_a(EnumHand.MAIN_HAND, ItemStack.field_190927_a);
        click(player, pos);
        assertFalse(table.hasItem());
        // The gem is among the dropped items.
        assertEquals(1, count(dropped(world), aquamarine, 0));

        // Breaking the table drops what lies on it, and the table.
        player.func_184611_a(EnumHand.MAIN_HAND, crystal(CrystalType.DIAMOND, 1));
        click(player, pos);
        // The diamond crystal placed just before is dropped along with the table's item form.
        player.field_71134_c.func_180237_b(pos);
        assertEquals(1, count(dropped(world), ModItems.itemRawCrystal, CrystalType.DIAMOND.getMeta()));
        assertEquals(1, count(dropped(world), Item.func_150898_a(ModBlocks.cuttingTable), 0));
    }

    /**
     * The first gem container with items gives the recipe's output, the next ones nothing.
     */
    @Test
    public void theFirstGemContainerGivesTheRecipe() {
        // Both othermod:ruby and newthings:ruby are registered, but only the first carries
        // gemRuby, so the output must be that one.
        assertEquals(ruby, CuttingTableManager.getResult(crystal(CrystalType.RUBY, 1)).getOutput().func_77973_b());
    }
}
