package ru.zallefen.improvedextraction.utils;

import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

/**
 * The words a block state is known by: those of its block's registry path, its unlocalized name and
 * the ore dictionary names of its stack. Names are split at '_', '.' and where a lower-case letter
 * meets an upper-case one, so "oreNetherIron" gives ore, nether and iron, and "platinum_ore" never
 * gives "tin".
 */
public class StateInfo {
    private IBlockState state;
    private Set<String> words = new HashSet<>();

    public StateInfo(IBlockState state) {
        this.state = state;
        Block block = state.func_177230_c();
        addWords(block.getRegistryName().func_110623_a());
        addWords(block.func_149739_a());
        ItemStack stack = new ItemStack(block, 1, getMeta());
        // A block without an item has no ore dictionary names.
        if (!stack.func_190926_b()) {
            for (int id : OreDictionary.getOreIDs(stack)) {
                addWords(OreDictionary.getOreName(id));
            }
        }
    }

    private void addWords(String name) {
        for (String word : name.split("[_.]|(?<=\\p{Ll})(?=\\p{Lu})")) {
            if (!word.isEmpty()) {
                words.add(word.toLowerCase(Locale.ROOT));
            }
        }
    }

    public IBlockState getState() {
        return state;
    }

    public int getMeta() {
        return state.func_177230_c().func_176201_c(state);
    }

    /**
     * Compared case-insensitively, as a whole word.
     */
    public boolean is(String word) {
        return words.contains(word.toLowerCase(Locale.ROOT));
    }
}
