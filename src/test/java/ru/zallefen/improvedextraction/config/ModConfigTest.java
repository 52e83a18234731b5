/*
 * Starts the client game with a prepared config text and checks how each of its settings changes
 * the game: type switches turn their drop rules off, black-listed blocks keep their usual drops,
 * and generate_ores=false leaves chunks untouched. Harvests go through Game.harvest with an empty
 * stack, and the config file is read back from Game.dir to see what the mod wrote. The last test
 * edits that file, reloads it and posts config-changed events, so it changes both the file and
 * MetalType.IRON for any test that runs after it.
 */
package ru.zallefen.improvedextraction.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static ru.zallefen.improvedextraction.Game.count;
import static ru.zallefen.improvedextraction.Game.harvest;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import net.minecraft.block.BlockStone;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;

import ru.zallefen.improvedextraction.Game;
import ru.zallefen.improvedextraction.custom.ModItems;
import ru.zallefen.improvedextraction.custom.resources.MetalType;

/**
 * A config file written before the start.
 */
public class ModConfigTest {
    /**
     * Turns off one switch in each of the four type groups. The black list holds a whole-block
     * entry, an entry with no colon and an entry with a meta. It also disables ore generation, so
     * each test below checks one of these settings.
     */
    private static final String CONFIG = "metal_types {\n    B:iron=false\n}\n"
            + "rock_types {\n    B:diorite=false\n}\n"
            + "crystal_types {\n    B:emerald=false\n}\n"
            + "gem_types {\n    B:coal=false\n}\n"
            + "global_settings {\n    S:black_list <\n        minecraft:gold_ore\n        no_colon_here\n        minecraft:stone:1\n     >\n"
            + "    B:generate_ores=false\n}\n";

    @BeforeClass
    public static void start() throws Exception {
        Game.start(Side.CLIENT, CONFIG);
    }

    /**
     * Harvests with an empty stack and requires exactly one drop, so a rule that added rocks or
     * fragments would fail here before any item check.
     */
    private static ItemStack only(IBlockState state) {
        List<ItemStack> drops = harvest(state, ItemStack.field_190927_a);
        assertEquals(1, drops.size());
        return drops.get(0);
    }

    /**
     * Starts from the default state and sets only the variant property, so the state's meta
     * follows the chosen type, for example 1 for GRANITE.
     */
    private static IBlockState stone(BlockStone.EnumType type) {
        return Blocks.field_150348_b.func_176223_P().func_177226_a(BlockStone.field_176247_a, type);
    }

    @Test
    public void typeSwitchesTurnTheirRulesOff() {
        assertEquals(Item.func_150898_a(Blocks.field_150366_p), only(Blocks.field_150366_p.func_176223_P()).func_77973_b());
        // With the diorite switch off, diorite yields the stone block's item and not rocks.
        assertEquals(Item.func_150898_a(Blocks.field_150348_b), only(stone(BlockStone.EnumType.DIORITE)).func_77973_b());
        assertEquals(Items.field_151166_bC, only(Blocks.field_150412_bA.func_176223_P()).func_77973_b());
        assertEquals(Items.field_151044_h, only(Blocks.field_150365_q.func_176223_P()).func_77973_b());
        // Switches left out of the file stay on, and are written back with their defaults.
        assertEquals(1, count(harvest(Blocks.field_150482_ag.func_176223_P(), ItemStack.field_190927_a), ModItems.itemRawCrystal, 0));
        // gold is not in the prepared text, so finding B:gold=true shows the mod saved its default
        // back into the file.
        assertTrue(config().contains("B:diorite=false") && config().contains("B:gold=true"));
    }

    /**
     * "minecraft:gold_ore" keeps every meta, "minecraft:stone:1" only granite, and the entry
     * without a colon before it is skipped alone.
     */
    @Test
    public void blackListedBlocksKeepTheirDrops() {
        assertEquals(Item.func_150898_a(Blocks.field_150352_o), only(Blocks.field_150352_o.func_176223_P()).func_77973_b());
        ItemStack granite = only(stone(BlockStone.EnumType.GRANITE));
        assertEquals(Item.func_150898_a(Blocks.field_150348_b), granite.func_77973_b());
        assertEquals(1, granite.func_77952_i());
        // The meta 0 variant still yields rocks, so the stone:1 entry covers granite only and not
        // the whole block.
        assertTrue(count(harvest(stone(BlockStone.EnumType.STONE), ItemStack.field_190927_a), ModItems.itemRock, 0) > 0);
        // The saved file also holds the black list's format description, written next to the
        // values.
        assertTrue(config().contains("<modid>:<id> for all metas"));
    }

    @Test
    public void generateOresFalseRegistersNoGenerator() {
        // Dimension 1 is the one where the generation tests find veins, so an empty result here
        // comes from the setting and not from the dimension.
        World end = new World(false, 1);
        // Fills chunk 0 and a one-block margin around it, 18 by 30 by 18 blocks, so generation has
        // only the host block to work with.
        for (int x = -1; x <= 16; x++)
            for (int y = 0; y < 30; y++)
                for (int z = -1; z <= 16; z++)
                    end.func_175656_a(new BlockPos(x, y, z), Blocks.field_150377_bs.func_176223_P());
        // Runs every registered world generator for chunk (0, 0), passing null for the generator
        // and chunk provider.
        GameRegistry.generateWorld(0, 0, end, null, null);
        for (int x = 0; x < 16; x++)
            for (int y = 0; y < 30; y++)
                for (int z = 0; z < 16; z++)
                    assertEquals(Blocks.field_150377_bs, end.func_180495_p(new BlockPos(x, y, z)).func_177230_c());
        assertFalse(ModConfig.generateOres);
    }

    @Test
    public void configChangedEventForThisModRereadsTheConfig() throws Exception {
        // Changes only the file on disk; the running switch for iron is still off at this point.
        Files.write(file().toPath(), config().replace("B:iron=false", "B:iron=true").getBytes(StandardCharsets.UTF_8));
        // Reloads the Configuration object from the edited file, so the event handlers below can
        // read the new value.
        ModConfig.config.load();
        // An event with another mod id must leave the switches alone, so iron stays off.
        MinecraftForge.EVENT_BUS.post(new ConfigChangedEvent.OnConfigChangedEvent("othermod"));
        assertFalse(MetalType.IRON.isEnabled());
        // Only the event with this mod's id makes the mod read the values again, and iron turns
        // back on.
        MinecraftForge.EVENT_BUS.post(new ConfigChangedEvent.OnConfigChangedEvent("improvedextraction"));
        assertTrue(MetalType.IRON.isEnabled());
    }

    private static File file() {
        return new File(Game.dir, "config/improvedextraction.cfg");
    }

    /**
     * Reads the whole file as UTF-8 on each call, so it sees the latest write. IOException is
     * rethrown unchecked so that calls can sit inside assertion expressions.
     */
    private static String config() {
        try {
            return new String(Files.readAllBytes(file().toPath()), StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }
}
