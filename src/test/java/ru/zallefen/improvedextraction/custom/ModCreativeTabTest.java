/*
 * Starts the client game with default settings and checks what the player sees of the mod's
 * content: the creative tab's icon, contents and display names, the tints the item color handlers
 * give to fragments and raw crystals, and the custom cobblestone once placed. The placement test
 * builds its own World and player through Game and uses the finite block as the support for the
 * placed block.
 */
package ru.zallefen.improvedextraction.custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.color.ItemColors;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import ru.zallefen.improvedextraction.Game;
import ru.zallefen.improvedextraction.ImprovedExtraction;
import ru.zallefen.improvedextraction.blocks.BlockCustomCobblestone;
import ru.zallefen.improvedextraction.custom.resources.CrystalType;
import ru.zallefen.improvedextraction.custom.resources.RockType;

/**
 * The creative tab, the variants' names, item tints and the custom cobblestone.
 */
public class ModCreativeTabTest {
    @BeforeClass
    public static void start() throws Exception {
        Game.start();
    }

    @Test
    public void theTabListsEveryVariantWithItsName() {
        // The tab's icon stack must be a rock.
        assertEquals(ModItems.itemRock, ImprovedExtraction.creativeTab.func_78016_d().func_77973_b());
        NonNullList<ItemStack> items = NonNullList.func_191196_a();
        // Fills the list with every stack the tab displays, one per variant.
        ImprovedExtraction.creativeTab.func_78018_a(items);
        // 9 rocks, 16 fragments, 16 clusters, 10 raw crystals, 2 shards, 8 cobblestones, 11 single
        // items and 4 single blocks.
        assertEquals(76, items.size());
        // The counts here agree with the tally above, with one stack for each rock type and each
        // cobblestone variant.
        assertEquals(9, Game.count(items, ModItems.itemRock, -1));
        assertEquals(8, Game.count(items, Item.func_150898_a(ModBlocks.customCobblestone), -1));
        ItemStack graniteRock = new ItemStack(ModItems.itemRock, 1, RockType.GRANITE.getMeta());
        assertEquals("item.rock.granite", graniteRock.func_77977_a());
        // Checks both the translation key and the shown name, so the key is known to have a
        // translation in the loaded language.
        assertEquals("Granite Rock", graniteRock.func_82833_r());
        ItemStack nether = new ItemStack(ModBlocks.customCobblestone, 1, BlockCustomCobblestone.EnumType.NETHER.getMeta());
        assertEquals("tile.custom_cobblestone.nether", nether.func_77977_a());
        assertEquals("Netherrack Cobblestone", nether.func_82833_r());
        // A stack without a translation shows its raw key, which ends in ".name". The name itself
        // is the failure message, so a failure tells which stack it was.
        for (ItemStack stack : items)
            assertFalse(stack.func_82833_r(), stack.func_82833_r().endsWith(".name"));
    }

    @Test
    public void fragmentsAreTintedByTheirRockAndCrystalsByTheirKind() {
        ItemColors colors = Minecraft.func_71410_x().getItemColors();
        ItemStack fragment = new ItemStack(ModItems.itemOreFragment);
        // Without a tag, a fragment's layer 1 takes the STONE rock color.
        assertEquals(RockType.STONE.getColor(), colors.func_186728_a(fragment, 1));
        NBTTagCompound tag = new NBTTagCompound();
        // The rock type is stored as a byte under "RockType". After it is set to NETHER, layer 1
        // takes the NETHER color.
        tag.func_74774_a("RockType", (byte) RockType.NETHER.getMeta());
        fragment.func_77982_d(tag);
        assertEquals(RockType.NETHER.getColor(), colors.func_186728_a(fragment, 1));
        // Layer 0 of a fragment gets -1, so it keeps its texture colors. Crystals are the other
        // way round: layer 0 takes the crystal's color and layer 1 gets -1.
        assertEquals(-1, colors.func_186728_a(fragment, 0));
        ItemStack ruby = new ItemStack(ModItems.itemRawCrystal, 1, CrystalType.RUBY.getMeta());
        assertEquals(CrystalType.RUBY.getColor(), colors.func_186728_a(ruby, 0));
        assertEquals(-1, colors.func_186728_a(ruby, 1));
    }

    @Test
    public void aPlacedCustomCobblestoneKeepsItsVariant() {
        // An ordinary world in dimension 0. The block is placed on top of the finite block at y
        // 63.
        World world = new World(false, 0);
        BlockPos pos = new BlockPos(0, 64, 0);
        ItemStack nether = new ItemStack(ModBlocks.customCobblestone, 2, BlockCustomCobblestone.EnumType.NETHER.getMeta());
        EntityPlayerMP player = Game.player(world, nether);
        world.func_175656_a(pos.func_177977_b(), ModBlocks.finiteBlock.func_176223_P());
        // The player right-clicks the top face of the support block with the stack of two, as a
        // real click would, so the item's own placement code picks the state from the stack's
        // meta.
        player.field_71134_c.func_187251_a(player, world, nether, EnumHand.MAIN_HAND, pos.func_177977_b(), EnumFacing.UP, 0.5F, 1.0F, 0.5F);
        assertEquals(BlockCustomCobblestone.EnumType.NETHER, world.func_180495_p(pos).func_177229_b(BlockCustomCobblestone.TYPE));
        // Picking the placed block must give back a stack with the same item and meta as the one
        // held, so the variant survives pick-block.
        ItemStack picked = ModBlocks.customCobblestone.getPickBlock(world.func_180495_p(pos), null, world, pos, player);
        assertTrue(ItemStack.func_77970_a(picked, nether) && picked.func_77969_a(nether));
        // The nether variant is a fire source only on its top face. Setting granite in the same
        // place shows the check depends on the variant and not on the block alone.
        assertTrue(ModBlocks.customCobblestone.isFireSource(world, pos, EnumFacing.UP));
        assertFalse(ModBlocks.customCobblestone.isFireSource(world, pos, EnumFacing.NORTH));
        world.func_175656_a(pos, ModBlocks.customCobblestone.func_176203_a(BlockCustomCobblestone.EnumType.GRANITE.getMeta()));
        assertFalse(ModBlocks.customCobblestone.isFireSource(world, pos, EnumFacing.UP));
    }
}
