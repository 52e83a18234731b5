// Stand-in for JEI's API (4.x for Minecraft 1.12.2): something JEI draws, of a given size.
package mezz.jei.api.gui;

import net.minecraft.client.Minecraft;

public interface IDrawable {
    int getWidth();

    int getHeight();

    void draw(Minecraft minecraft, int xOffset, int yOffset);
}
