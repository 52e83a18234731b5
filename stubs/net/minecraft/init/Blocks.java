// Stand-in for the host (Minecraft 1.12.2): the vanilla blocks the mod names, looked up after Bootstrap registered them.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.BlockCrops;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class Blocks {
    public static final Block field_150350_a = get("air");
    public static final Block field_150348_b = get("stone");
    public static final Block field_150349_c = get("grass");
    public static final Block field_150346_d = get("dirt");
    public static final Block field_150347_e = get("cobblestone");
    public static final Block field_150354_m = get("sand");
    public static final Block field_150351_n = get("gravel");
    public static final Block field_150352_o = get("gold_ore");
    public static final Block field_150366_p = get("iron_ore");
    public static final Block field_150365_q = get("coal_ore");
    public static final Block field_150369_x = get("lapis_ore");
    public static final Block field_150368_y = get("lapis_block");
    public static final Block field_150359_w = get("glass");
    public static final Block field_150333_U = get("stone_slab");
    public static final Block field_150341_Y = get("mossy_cobblestone");
    public static final Block field_150482_ag = get("diamond_ore");
    public static final Block field_150462_ai = get("crafting_table");
    public static final BlockCrops field_150464_aj = (BlockCrops) get("wheat");
    public static final Block field_150458_ak = get("farmland");
    public static final Block field_150450_ax = get("redstone_ore");
    public static final Block field_150439_ay = get("lit_redstone_ore");
    public static final Block field_150424_aL = get("netherrack");
    public static final Block field_150395_bd = get("vine");
    public static final Block field_150391_bh = get("mycelium");
    public static final Block field_150377_bs = get("end_stone");
    public static final Block field_150412_bA = get("emerald_ore");
    public static final Block field_150451_bX = get("redstone_block");
    public static final Block field_150449_bY = get("quartz_ore");
    public static final Block field_150402_ci = get("coal_block");
    public static final Block field_185774_da = get("grass_path");
    public static final Block field_150331_J = get("piston");

    private static Block get(String name) {
        // Runs the bootstrap on first use, where the game throws if Blocks is read before
        // Bootstrap has run.
        Bootstrap.func_151354_b();
        return ForgeRegistries.BLOCKS.getValue(new ResourceLocation(name));
    }
}
