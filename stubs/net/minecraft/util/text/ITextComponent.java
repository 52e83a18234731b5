// Stand-in for the host (Minecraft 1.12.2): a piece of chat or GUI text.
package net.minecraft.util.text;

public interface ITextComponent {
    String func_150260_c();
}
