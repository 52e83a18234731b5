package ru.zallefen.improvedextraction;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import mezz.jei.JeiStandIn;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.StandInLoader;

/**
 * Starts the game with the mod, as the README's start does, once per test JVM (each test class runs
 * in a JVM of its own), and plays in a stand-in world.
 */
public final class Game {
    public static JeiStandIn jei;
    public static File dir;

    /**
     * config, when given, is written to the config file before the start.
     */
    public static synchronized void start(Side side, String config) throws Exception {
        if (dir != null)
            return;
        dir = Files.createTempDirectory(Paths.get("target"), "game").toFile();
        if (config != null) {
            new File(dir, "config").mkdirs();
            Files.write(new File(dir, "config/improvedextraction.cfg").toPath(), config.getBytes(StandardCharsets.UTF_8));
        }
        jei = StandInLoader.load(ImprovedExtraction.class, side, dir);
    }

    public static void start() throws Exception {
        start(Side.CLIENT, null);
    }

    public static EntityPlayerMP player(World world, ItemStack held) {
        EntityPlayerMP player = new EntityPlayerMP(world);
        player.func_184611_a(EnumHand.MAIN_HAND, held);
        return player;
    }

    /**
     * The player breaks the block at the origin; returns what it dropped.
     */
    public static List<ItemStack> harvest(IBlockState state, ItemStack tool) {
        World world = new World(false, 0);
        BlockPos pos = new BlockPos(0, 64, 0);
        world.func_175656_a(pos, state);
        player(world, tool).field_71134_c.func_180237_b(pos);
        return dropped(world);
    }

    public static List<ItemStack> dropped(World world) {
        List<ItemStack> drops = new ArrayList<>();
        for (Entity entity : world.field_72996_f)
            if (entity instanceof EntityItem)
                drops.add(((EntityItem) entity).func_92059_d());
        return drops;
    }

    public static int count(List<ItemStack> stacks, Item item, int meta) {
        int count = 0;
        for (ItemStack stack : stacks)
            if (stack.func_77973_b() == item && (meta < 0 || stack.func_77952_i() == meta))
                count += stack.func_190916_E();
        return count;
    }
}
