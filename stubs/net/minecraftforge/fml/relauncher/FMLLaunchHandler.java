// Stand-in for the host (Forge 1.12.2): which side was launched; the loader sets it.
package net.minecraftforge.fml.relauncher;

public class FMLLaunchHandler {
    static Side side = Side.CLIENT;

    public static Side side() {
        return side;
    }
}
