// Stand-in for the host (Forge 1.12.2): named lists of interchangeable stacks, starting with Forge's vanilla
// entries; a stack of meta WILDCARD_VALUE stands for every meta.
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class OreDictionary {
    public static final int WILDCARD_VALUE = Short.MAX_VALUE;

    private static final Map<String, List<ItemStack>> ores = new LinkedHashMap<>();

    static {
        // Only part of Forge's vanilla entries are registered here; names such as logWood or
        // plankWood are absent.
        registerOre("ingotIron", Items.field_151042_j);
        registerOre("ingotGold", Items.field_151043_k);
        registerOre("gemDiamond", Items.field_151045_i);
        registerOre("gemEmerald", Items.field_151166_bC);
        registerOre("gemQuartz", Items.field_151128_bU);
        registerOre("gemLapis", new ItemStack(Items.field_151100_aR, 1, 4));
        registerOre("dustRedstone", Items.field_151137_ax);
        registerOre("oreIron", Blocks.field_150366_p);
        registerOre("oreGold", Blocks.field_150352_o);
        registerOre("oreCoal", Blocks.field_150365_q);
        registerOre("oreLapis", Blocks.field_150369_x);
        registerOre("oreRedstone", Blocks.field_150450_ax);
        registerOre("oreDiamond", Blocks.field_150482_ag);
        registerOre("oreEmerald", Blocks.field_150412_bA);
        registerOre("oreQuartz", Blocks.field_150449_bY);
        registerOre("stone", Blocks.field_150348_b);
        registerOre("cobblestone", Blocks.field_150347_e);
        registerOre("netherrack", Blocks.field_150424_aL);
        registerOre("endstone", Blocks.field_150377_bs);
        registerOre("gravel", Blocks.field_150351_n);
        registerOre("sand", Blocks.field_150354_m);
        registerOre("dirt", Blocks.field_150346_d);
        registerOre("blockCoal", Blocks.field_150402_ci);
        registerOre("blockRedstone", Blocks.field_150451_bX);
        registerOre("blockLapis", Blocks.field_150368_y);
    }

    public static void registerOre(String name, Item ore) {
        registerOre(name, new ItemStack(ore));
    }

    public static void registerOre(String name, Block ore) {
        registerOre(name, new ItemStack(ore));
    }

    public static void registerOre(String name, ItemStack ore) {
        if (!ore.func_190926_b())
            ores.computeIfAbsent(name, key -> new ArrayList<>()).add(ore.func_77946_l());
    }

    public static List<ItemStack> getOres(String name) {
        return Collections.unmodifiableList(ores.computeIfAbsent(name, key -> new ArrayList<>()));
    }

    public static String[] getOreNames() {
        return ores.keySet().toArray(new String[0]);
    }

    public static String getOreName(int id) {
        // An id out of range throws here, while Forge returns "Unknown".
        return getOreNames()[id];
    }

    /**
     * The ids of the names under which the stack, or its item at the wildcard meta, is registered.
     */
    public static int[] getOreIDs(ItemStack stack) {
        if (stack.func_190926_b())
            throw new IllegalArgumentException("Stack can not be invalid!");
        List<Integer> ids = new ArrayList<>();
        int id = 0;
        for (List<ItemStack> entries : ores.values()) {
            for (ItemStack ore : entries)
                if (ore.func_77973_b() == stack.func_77973_b() && (ore.func_77952_i() == WILDCARD_VALUE || ore.func_77952_i() == stack.func_77952_i())) {
                    ids.add(id);
                    break;
                }
            id++;
        }
        return ids.stream().mapToInt(Integer::intValue).toArray();
    }
}
