/*
 * Starts the game once on the client side with no config text, so the mod writes its defaults,
 * then checks what loading produced. assertLoaded is package-private so other tests here can reuse
 * its checks: registry lookups, default entries in the written config file and a drop rule at
 * work. The client test adds the parts only the client loads: the client proxy, the stacker's
 * tooltip lines and the JEI item descriptions.
 */
package ru.zallefen.improvedextraction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;

import ru.zallefen.improvedextraction.custom.ModItems;
import ru.zallefen.improvedextraction.integrations.jei.JEIManager;
import ru.zallefen.improvedextraction.proxy.ClientProxy;

/**
 * Loading on the client side: see ServerLoadTest for the server.
 */
public class LoadTest {
    @BeforeClass
    public static void start() throws Exception {
        Game.start(Side.CLIENT, null);
    }

    /**
     * What both sides must have: registries, the config file and the drop rules.
     */
    static void assertLoaded() throws Exception {
        // The lookup by registry name must give back the same instance ModItems holds.
        assertEquals(ModItems.itemRock, Item.func_111206_d("improvedextraction:rock"));
        assertNotNull(ForgeRegistries.BLOCKS.getValue(new ResourceLocation("improvedextraction:auto_cutting_table")));
        String config = new String(Files.readAllBytes(new File(Game.dir, "config/improvedextraction.cfg").toPath()), StandardCharsets.UTF_8);
        assertTrue(config.contains("B:iron=true"));
        assertTrue(config.contains("B:generate_ores=true"));
        // Breaking vanilla iron ore with an empty hand must yield at least one meta 0 ore
        // fragment.
        List<ItemStack> drops = Game.harvest(Blocks.field_150366_p.func_176223_P(), ItemStack.field_190927_a);
        assertTrue(Game.count(drops, ModItems.itemOreFragment, 0) > 0);
    }

    static List<String> stackerTooltip() {
        ItemStack stacker = new ItemStack(ModItems.itemPortableStacker);
        NBTTagList stored = new NBTTagList();
        // One stack of 5 coal, written to NBT, is the stacker's only stored entry.
        stored.func_74742_a(new ItemStack(Items.field_151044_h, 5).func_77955_b(new NBTTagCompound()));
        NBTTagCompound tag = new NBTTagCompound();
        tag.func_74782_a("StackerItemStacks", stored);
        stacker.func_77982_d(tag);
        return stacker.func_82840_a(null);
    }

    @Test
    public void loadsOnTheClientWithTheClientParts() throws Exception {
        assertTrue(ImprovedExtraction.proxy instanceof ClientProxy);
        assertLoaded();
        // The display name, then the stored coal, a blank line and the help line from ClientListener.
        assertEquals(4, stackerTooltip().size());
        // An exact count: adding or removing any item description breaks this assertion.
        assertEquals(51, JEIManager.getItemDescriptions().size());
        // The JEI object returned at start must have received some of them.
        assertFalse(Game.jei.descriptions.isEmpty());
    }
}
