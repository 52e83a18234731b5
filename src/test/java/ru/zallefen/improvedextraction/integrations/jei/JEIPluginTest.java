/*
 * Checks what the JEI plugin registers and how JeiAccessor handles the filter text before and
 * after JEI's runtime exists. Registrations are read back from the maps on Game.jei: the item
 * descriptions, the AutoCuttingTable category with its background, click area and transfer
 * handler, the crafting item and the two cutting recipes laid out slot by slot. The first accessor
 * calls must run before Game.start(), because they check the state in which no runtime is
 * available yet.
 */
package ru.zallefen.improvedextraction.integrations.jei;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

import mezz.jei.JeiStandIn;
import mezz.jei.api.recipe.IRecipeCategory;
import mezz.jei.api.recipe.IRecipeWrapper;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import ru.zallefen.improvedextraction.Game;
import ru.zallefen.improvedextraction.custom.ModBlocks;
import ru.zallefen.improvedextraction.custom.ModItems;
import ru.zallefen.improvedextraction.custom.resources.RockType;
import ru.zallefen.improvedextraction.gui.GuiAutoCuttingTable;
import ru.zallefen.improvedextraction.gui.containers.ContainerAutoCuttingTable;
import ru.zallefen.improvedextraction.integrations.jei.categories.CuttingTableCategory;
import ru.zallefen.improvedextraction.tile.TileEntityAutoCuttingTable;

/**
 * What the plugin registers in JEI, and the filter text through JeiAccessor.
 */
public class JEIPluginTest {

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void registersDescriptionsAndTheCuttingCategory() throws Exception {
        // Before JEI's runtime exists, the accessor does nothing.
        JeiAccessor.setFilterText("raw");
        // The set call stores nothing, so the read gives back no text; this depends on coming
        // before Game.start(), which makes the runtime available.
        assertEquals("", JeiAccessor.getFilterText());
        Game.start();
        JeiStandIn jei = Game.jei;

        // The sum, 51, must equal the number of description entries; the map is keyed by stack, so
        // the granite rock entry is found by scanning item and meta.
        assertEquals(9 + 16 + 16 + 10, jei.descriptions.size());
        String[] granite = null;
        for (ItemStack stack : jei.descriptions.keySet())
            if (stack.func_77973_b() == ModItems.itemRock && stack.func_77952_i() == RockType.GRANITE.getMeta())
                granite = jei.descriptions.get(stack);
        // The granite entry has two lines, and the second starts with the four-rocks text.
        assertEquals(2, granite.length);
        assertTrue(granite[1].startsWith("Four rocks"));

        IRecipeCategory category = jei.categories.get("AutoCuttingTable");
        assertEquals("Auto Cutting Table", category.getTitle());
        assertEquals(139, category.getBackground().getWidth());
        assertEquals(GuiAutoCuttingTable.BACKGROUND_TEXTURE, ((JeiStandIn.Drawable) category.getBackground()).texture);
        assertArrayEquals(new String[]{CuttingTableCategory.UID}, jei.clickAreas.get(GuiAutoCuttingTable.class));
        // The transfer handler's recipe slots are the table's, its inventory slots the player's 36.
        List<Object> transfer = jei.transferHandlers.get(ContainerAutoCuttingTable.class);
        assertEquals(CuttingTableCategory.UID, transfer.get(0));
        EntityPlayerMP player = Game.player(new World(false, 0), ItemStack.field_190927_a);
        TileEntityAutoCuttingTable table = new TileEntityAutoCuttingTable();
        List<Slot> slots = new ContainerAutoCuttingTable(player.field_71071_by, table).field_75151_b;
        // The handler's list is read by position: 0 is the category UID, 1 and 2 the first recipe
        // slot and its count, 3 and 4 the first inventory slot and its count.
        int recipeStart = (int) transfer.get(1), inventoryStart = (int) transfer.get(3);
        // Each container slot must fall inside the recipe range exactly when it belongs to the
        // table, and inside the inventory range exactly when it belongs to the player's inventory,
        // so a shifted start or a wrong count fails here.
        for (int i = 0; i < slots.size(); i++) {
            IInventory inventory = slots.get(i).field_75224_c;
            assertEquals(i >= recipeStart && i < recipeStart + (int) transfer.get(2), inventory == table);
            assertEquals(i >= inventoryStart && i < inventoryStart + (int) transfer.get(4), inventory == player.field_71071_by);
        }
        // The crafting item must be the item form of the auto cutting table block.
        assertEquals(ModBlocks.autoCuttingTable, ((ItemBlock) jei.craftingItems.get(CuttingTableCategory.UID).get(0).func_77973_b()).func_179223_d());

        List<IRecipeWrapper> recipes = jei.recipes.get(CuttingTableCategory.UID);
        assertEquals(2, recipes.size());
        // Layout slot 0 is the crystal input, 2 the disk input and 1 the output; crystal meta 0
        // must give the diamond and any other meta the emerald.
        for (IRecipeWrapper recipe : recipes) {
            JeiStandIn.RecipeLayout layout = JeiStandIn.layout(category, recipe);
            ItemStack crystal = layout.slots.get(0).get(0);
            assertEquals(ModItems.itemRawCrystal, crystal.func_77973_b());
            assertEquals(ModItems.itemCuttingDisk, layout.slots.get(2).get(0).func_77973_b());
            assertTrue(layout.isInput.get(0) && layout.isInput.get(2));
            assertFalse(layout.isInput.get(1));
            assertEquals(crystal.func_77952_i() == 0 ? "diamond" : "emerald", layout.slots.get(1).get(0).func_77973_b().getRegistryName().func_110623_a());
        }

        // With the runtime available, the text reaches Game.jei and reads back unchanged through
        // the accessor.
        assertTrue(JeiAccessor.isJeiRuntimeAvailable());
        JeiAccessor.setFilterText("raw");
        assertEquals("raw", jei.getFilterText());
        assertEquals("raw", JeiAccessor.getFilterText());
    }
}
