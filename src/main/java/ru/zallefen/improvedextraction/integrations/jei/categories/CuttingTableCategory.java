/*
 * Defines how JEI shows the auto cutting table's recipes. The static register wires up the
 * category, a handler, a clickable arrow in the table GUI, the table block as catalyst, every
 * CuttingTableManager recipe wrapped as CuttingTableBlankRecipe, and a transfer handler over the
 * container's slot ranges. An instance draws a cropped part of the table's GUI texture with an
 * animated progress bar and lays out two input slots and one output slot. All coordinates are
 * written in full-GUI space and shifted by xOff/yOff so they line up with the crop.
 */
package ru.zallefen.improvedextraction.integrations.jei.categories;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

import mezz.jei.api.IGuiHelper;
import mezz.jei.api.IModRegistry;
import mezz.jei.api.gui.IDrawable;
import mezz.jei.api.gui.IDrawableAnimated;
import mezz.jei.api.gui.IDrawableStatic;
import mezz.jei.api.gui.IGuiItemStackGroup;
import mezz.jei.api.gui.IRecipeLayout;
import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.recipe.BlankRecipeCategory;

import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import ru.zallefen.improvedextraction.custom.ModBlocks;
import ru.zallefen.improvedextraction.custom.customrecipes.IRecipe;
import ru.zallefen.improvedextraction.custom.customrecipes.cuttingtable.CuttingTableManager;
import ru.zallefen.improvedextraction.gui.GuiAutoCuttingTable;
import ru.zallefen.improvedextraction.gui.containers.ContainerAutoCuttingTable;
import ru.zallefen.improvedextraction.integrations.jei.recipes.CuttingTableBlankRecipe;
import ru.zallefen.improvedextraction.integrations.jei.recipes.RecipeHandler;

@SideOnly(Side.CLIENT)
public class CuttingTableCategory extends BlankRecipeCategory<CuttingTableBlankRecipe> {

    /**
     * The same UID links the category, handler, click area, catalyst and transfer handler; they
     * only connect while the strings match.
     */
    public static final String UID = "AutoCuttingTable";

    public static void register(IModRegistry registry, IGuiHelper guiHelper) {
        registry.addRecipeCategories(new CuttingTableCategory(guiHelper));
        // The handler is bound to the CuttingTableBlankRecipe class, so the wrapped recipes added
        // below are routed into this category.
        registry.addRecipeHandlers(new RecipeHandler<>(CuttingTableBlankRecipe.class, UID));
        //Добавление клика на стрелку для столов
        registry.addRecipeClickArea(GuiAutoCuttingTable.class, 79, 38, 25, 9, UID);
        // Shows the auto cutting table block as the machine for this category.
        registry.addRecipeCategoryCraftingItem(new ItemStack(ModBlocks.autoCuttingTable), UID);
        //Регистрация всех рецептов с помощью CuttingTableManager
        List<CuttingTableBlankRecipe> result = new ArrayList<>();

        // Only the map's values are used; each recipe gets its own wrapper.
        for(IRecipe rec : CuttingTableManager.getRecipes().values())
            result.add(new CuttingTableBlankRecipe(rec));
        registry.addRecipes(result);
        //Добавление рецептов к ГУИ предметов для столов
        registry.getRecipeTransferRegistry().addRecipeTransferHandler(ContainerAutoCuttingTable.class, UID, ContainerAutoCuttingTable.FIRST_RECIPE_SLOT, ContainerAutoCuttingTable.NUM_RECIPE_SLOT, ContainerAutoCuttingTable.FIRST_INVENTORY_SLOT, ContainerAutoCuttingTable.NUM_INVENTORY_SLOT);
    }

    // Смещение, чтоб слоты стола выглядели корректно для JEI GUI
    private int xOff = 30;
    /**
     * Together with xOff, marks the top-left corner of the cropped background in the texture;
     * subtracting them turns GUI coordinates into category coordinates.
     */
    private int yOff = 17;

    private final IDrawable background;
    protected final IDrawableAnimated progressBar;

    public CuttingTableCategory(IGuiHelper guiHelper) {

        // С помощью guiHelper сразу рисуется именно то, что нужно для JEI
        ResourceLocation backgroundLocation = GuiAutoCuttingTable.BACKGROUND_TEXTURE;
        // Cuts a 139x66 region starting at (30,17), covering GUI x 30..168 and y 17..82.
        this.background = guiHelper.createDrawable(backgroundLocation, xOff, yOff,
                139,
                66 );

        // 176, 0 - сдвиг в текстуре для нужной картинки
        IDrawableStatic progressBarDrawable = guiHelper.createDrawable(backgroundLocation, 176, 0, 23, 7);
        // The 23x7 bar is revealed from the left over a 200-tick cycle and then repeats.
        this.progressBar = guiHelper.createAnimatedDrawable(progressBarDrawable, 200, IDrawableAnimated.StartDirection.LEFT, false);
    }

    @Override
    public String getUid() {
        return UID;
    }

    @Override
    public String getTitle() {
        // Uses the block's display name as the category title and falls back to "ERROR" when that
        // is null.
        String localizedName = ModBlocks.autoCuttingTable.func_149732_F();

        // упс, что-то тут не в порядке)
        if (localizedName == null) {
            localizedName = "ERROR";
        }

        return localizedName;
    }

    @Override
    public String getModName() {
        return "Improved Extraction";
    }

    @Override
    public IDrawable getBackground() {
        return background;
    }

    @Override
    public void drawExtras(Minecraft minecraft) {
        // The GUI point (80,39) becomes (50,22) inside the cropped background, matching the 25x9
        // click area registered at (79,38).
        progressBar.draw(minecraft, 80 - xOff, 39 - yOff);
    }

    // определяет где находятся слоты
    @Override
    public void setRecipe(@Nonnull IRecipeLayout recipeLayout, @Nonnull CuttingTableBlankRecipe recipeWrapper, @Nonnull IIngredients ingredients) {
        IGuiItemStackGroup guiItemStacks = recipeLayout.getItemStacks();

        // инитим слоты
        //guiItemStack.init(номер слота, is_input, coordX, coordY)
        //guiItemStack.init(номер слота, false, = Output
        guiItemStacks.init(0, true, 54 - xOff, 34 - yOff);
        // Slot 1 is the output: 115-30=85 and 34-17=17 place it at (85,17). Input slot 0 goes to
        // (24,17) and input slot 2 to (3,17).
        guiItemStacks.init(1, false, 115 - xOff, 34 - yOff);
        guiItemStacks.init(2, true, 33 - xOff, 34 - yOff);

        // инпут и оутпут
        List<List<ItemStack>> inputs = ingredients.getInputs(ItemStack.class);
        // The first input list fills slot 0 and the second fills slot 2. Because RecipeWrapper
        // drops empty stacks, both recipe inputs must be non-empty for index 1 to exist.
        guiItemStacks.set(0, inputs.get(0));
        guiItemStacks.set(2, inputs.get(1));

        List<List<ItemStack>> outputs = ingredients.getOutputs(ItemStack.class);
        // Only the first output is displayed, even if the recipe has more.
        guiItemStacks.set(1, outputs.get(0));
    }
}
