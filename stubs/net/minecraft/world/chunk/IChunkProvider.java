// Stand-in for the host (Minecraft 1.12.2): provides a world's chunks; not used by the stand-in world.
package net.minecraft.world.chunk;

public interface IChunkProvider {
}
