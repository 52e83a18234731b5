// Stand-in for the host (Minecraft 1.12.2): something updated once a tick.
package net.minecraft.util;

public interface ITickable {
    void func_73660_a();
}
