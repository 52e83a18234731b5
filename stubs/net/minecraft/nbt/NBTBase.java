// Stand-in for the host (Minecraft 1.12.2): a tag that can be nested in a compound or list.
package net.minecraft.nbt;

public abstract class NBTBase {
    public abstract NBTBase func_74737_b();

    public abstract byte func_74732_a();
}
