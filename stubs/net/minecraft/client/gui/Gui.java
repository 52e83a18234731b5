// Stand-in for the host (Minecraft 1.12.2 client): drawing helpers; nothing is drawn.
package net.minecraft.client.gui;

public class Gui {
    public void func_73729_b(int x, int y, int textureX, int textureY, int width, int height) {
    }
}
