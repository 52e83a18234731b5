/*
 * Connects the mod to JEI on the client. In register it passes every description collected by
 * JEIManager to JEI, then sets up the cutting table category. When JEI reports its runtime, the
 * runtime is stored in a static field and JeiAccessor is flagged. This lets the package-level
 * filter accessors reach JEI's ingredient filter; those accessors dereference the stored runtime,
 * so they depend on onRuntimeAvailable having run first.
 */
package ru.zallefen.improvedextraction.integrations.jei;

import javax.annotation.Nonnull;

import mezz.jei.api.IGuiHelper;
import mezz.jei.api.IJeiHelpers;
import mezz.jei.api.IJeiRuntime;
import mezz.jei.api.IModPlugin;
import mezz.jei.api.IModRegistry;
import mezz.jei.api.ISubtypeRegistry;
import mezz.jei.api.ingredients.IModIngredientRegistration;

import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import ru.zallefen.improvedextraction.integrations.jei.categories.CuttingTableCategory;

@SideOnly(Side.CLIENT)
@mezz.jei.api.JEIPlugin
public class JEIPlugin implements IModPlugin {

    /**
     * Stays null until onRuntimeAvailable assigns it.
     */
    private static IJeiRuntime jeiRuntime = null;

    /**
     * This plugin registers no item subtypes.
     */
    @Override
    public void registerItemSubtypes(@Nonnull ISubtypeRegistry iSubtypeRegistry) {

    }

    /**
     * This plugin registers no extra ingredient types.
     */
    @Override
    public void registerIngredients(@Nonnull IModIngredientRegistration iModIngredientRegistration) {

    }

    //Добавление всех описаний предметов + регистрация рецептов для станка.
    @Override
    public void register(@Nonnull IModRegistry registry) {
        // Reads whatever JEIManager.register added before this point; an empty list simply adds no
        // descriptions.
        for(ItemDescription itemDescription : JEIManager.getItemDescriptions())
            registry.addDescription(itemDescription.getItem(), itemDescription.getDescriptions());

        IJeiHelpers jeiHelpers = registry.getJeiHelpers();
        IGuiHelper guiHelper = jeiHelpers.getGuiHelper();

        CuttingTableCategory.register(registry, guiHelper);
    }

    @Override
    public void onRuntimeAvailable(@Nonnull IJeiRuntime jeiRuntime) {
        JEIPlugin.jeiRuntime = jeiRuntime;
        // The runtime is stored before the flag is raised, so code that checks the flag and then
        // calls the accessors on this thread finds it set.
        JeiAccessor.jeiRuntimeAvailable = true;
    }

    /**
     * Only JeiAccessor calls these, and only once the runtime is available.
     */
    static void setFilterText(String filterText) {
        jeiRuntime.getIngredientFilter().setFilterText(filterText);
    }

    static String getFilterText() {
        return jeiRuntime.getIngredientFilter().getFilterText();
    }

}
