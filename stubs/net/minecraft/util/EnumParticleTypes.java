// Stand-in for the host (Minecraft 1.12.2): particle kinds; particles are not drawn.
package net.minecraft.util;

public enum EnumParticleTypes {
    ITEM_CRACK
}
