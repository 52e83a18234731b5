// Stand-in for the host (Minecraft 1.12.2): creates and registers the vanilla blocks and items the mod names,
// under minecraft: names with their ItemBlocks, before any mod loads.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.BlockCrops;
import net.minecraft.block.BlockOre;
import net.minecraft.block.BlockStone;
import net.minecraft.block.material.Material;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemFood;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class Bootstrap {
    private static boolean alreadyRegistered;

    public static void func_151354_b() {
        if (alreadyRegistered)
            return;
        alreadyRegistered = true;

        // The game registers every vanilla block and item and also sets up dispenser behaviours;
        // this stub makes only the listed ones, with simplified classes and materials, so
        // crafting_table, for one, shares cobblestone's material instead of wood.
        block("air", "air", new Block(Material.field_151579_a));
        block("stone", "stone", new BlockStone());
        block("grass", "grass", new BlockOre(Material.field_151578_c, "dirt", 0, 1, 1, false));
        block("dirt", "dirt", new Block(Material.field_151578_c));
        block("cobblestone", "stonebrick", new Block(Material.field_151576_e));
        block("sand", "sand", new Block(Material.field_151578_c));
        block("gravel", "gravel", new Block(Material.field_151578_c));
        block("gold_ore", "oreGold", new Block(Material.field_151576_e));
        block("iron_ore", "oreIron", new Block(Material.field_151576_e));
        block("coal_ore", "oreCoal", new BlockOre(Material.field_151576_e, "coal", 0, 1, 1, true));
        block("lapis_ore", "oreLapis", new BlockOre(Material.field_151576_e, "dye", 4, 4, 8, true));
        block("lapis_block", "blockLapis", new Block(Material.field_151573_f));
        block("glass", "glass", new BlockOre(Material.field_151592_s, "air", 0, 0, 0, false));
        block("stone_slab", "stoneSlab", new Block(Material.field_151576_e));
        block("mossy_cobblestone", "stoneMoss", new Block(Material.field_151576_e));
        block("diamond_ore", "oreDiamond", new BlockOre(Material.field_151576_e, "diamond", 0, 1, 1, true));
        block("crafting_table", "workbench", new Block(Material.field_151576_e));
        register("wheat", "crops", new BlockCrops());
        block("farmland", "farmland", new BlockOre(Material.field_151578_c, "dirt", 0, 1, 1, false));
        block("redstone_ore", "oreRedstone", new BlockOre(Material.field_151576_e, "redstone", 0, 4, 5, true));
        register("lit_redstone_ore", "oreRedstone", new BlockOre(Material.field_151576_e, "redstone", 0, 4, 5, true));
        block("netherrack", "hellrock", new Block(Material.field_151576_e));
        block("vine", "vine", new BlockOre(Material.field_151585_k, "air", 0, 0, 0, false));
        block("mycelium", "mycel", new BlockOre(Material.field_151578_c, "dirt", 0, 1, 1, false));
        block("end_stone", "whiteStone", new Block(Material.field_151576_e));
        block("emerald_ore", "oreEmerald", new BlockOre(Material.field_151576_e, "emerald", 0, 1, 1, true));
        block("redstone_block", "blockRedstone", new Block(Material.field_151573_f));
        block("quartz_ore", "netherquartz", new BlockOre(Material.field_151576_e, "quartz", 0, 1, 1, true));
        block("coal_block", "blockCoal", new Block(Material.field_151576_e));
        block("grass_path", "grassPath", new BlockOre(Material.field_151578_c, "dirt", 0, 1, 1, false));
        block("piston", "pistonBase", new Block(Material.field_151576_e));

        item("iron_ingot", "ingotIron", new Item());
        item("gold_ingot", "ingotGold", new Item());
        item("diamond", "diamond", new Item());
        item("emerald", "emerald", new Item());
        item("coal", "coal", new Item().func_77627_a(true));
        item("dye", "dyePowder", new Item().func_77627_a(true));
        item("redstone", "redstone", new Item());
        item("quartz", "netherquartz", new Item());
        item("string", "string", new Item());
        item("stick", "stick", new Item());
        item("fish", "fish", new ItemFood().func_77627_a(true));
        item("bread", "bread", new ItemFood());
    }

    private static void register(String name, String unlocalizedName, Block block) {
        ForgeRegistries.BLOCKS.register(block.func_149663_c(unlocalizedName).setRegistryName("minecraft", name));
    }

    private static void block(String name, String unlocalizedName, Block block) {
        register(name, unlocalizedName, block);
        ForgeRegistries.ITEMS.register(new ItemBlock(block).setRegistryName("minecraft", name));
    }

    private static void item(String name, String unlocalizedName, Item item) {
        ForgeRegistries.ITEMS.register(item.func_77655_b(unlocalizedName).setRegistryName("minecraft", name));
    }
}
