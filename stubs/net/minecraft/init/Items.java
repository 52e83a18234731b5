// Stand-in for the host (Minecraft 1.12.2): the vanilla items the mod names, looked up after Bootstrap registered them.
package net.minecraft.init;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class Items {
    public static final Item field_190931_a = get("air");
    public static final Item field_151042_j = get("iron_ingot");
    public static final Item field_151043_k = get("gold_ingot");
    public static final Item field_151045_i = get("diamond");
    public static final Item field_151166_bC = get("emerald");
    public static final Item field_151044_h = get("coal");
    public static final Item field_151100_aR = get("dye");
    public static final Item field_151137_ax = get("redstone");
    public static final Item field_151128_bU = get("quartz");
    public static final Item field_151007_F = get("string");
    public static final Item field_151055_y = get("stick");
    public static final Item field_151115_aP = get("fish");
    public static final Item field_151025_P = get("bread");

    private static Item get(String name) {
        // Runs the bootstrap on first use, where the game throws if Items is read before Bootstrap
        // has run.
        Bootstrap.func_151354_b();
        return ForgeRegistries.ITEMS.getValue(new ResourceLocation(name));
    }
}
