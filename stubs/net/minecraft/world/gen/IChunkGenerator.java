// Stand-in for the host (Minecraft 1.12.2): generates a world's chunks; not used by the stand-in world.
package net.minecraft.world.gen;

public interface IChunkGenerator {
}
