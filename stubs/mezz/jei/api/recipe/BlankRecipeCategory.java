// Stand-in for JEI's API (4.x for Minecraft 1.12.2): a base for recipe categories that draw nothing extra.
package mezz.jei.api.recipe;

import net.minecraft.client.Minecraft;

public abstract class BlankRecipeCategory<T extends IRecipeWrapper> implements IRecipeCategory<T> {
    @Override
    public void drawExtras(Minecraft minecraft) {
    }
}
