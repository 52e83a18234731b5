// Stand-in for the host (Minecraft 1.12.2 client): text drawing; nothing is drawn, every character is 6 wide.
package net.minecraft.client.gui;

public class FontRenderer {
    public int func_78276_b(String text, int x, int y, int color) {
        return x + func_78256_a(text);
    }

    public int func_78256_a(String text) {
        return text.length() * 6;
    }
}
