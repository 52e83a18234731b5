/*
 * Registers the mod's blocks and items under ore dictionary names so they can be matched by name.
 * It covers every custom cobblestone variant under each of its names and the ore cluster item
 * under each metal alias. It also adds one name each for the finite ingot and finite block.
 */
package ru.zallefen.improvedextraction.handlers;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

import ru.zallefen.improvedextraction.blocks.BlockCustomCobblestone;
import ru.zallefen.improvedextraction.custom.ModBlocks;
import ru.zallefen.improvedextraction.custom.ModItems;
import ru.zallefen.improvedextraction.custom.resources.MetalType;
import ru.zallefen.improvedextraction.utils.Utils;

public class OreDictionaryHandler
{
    /**
     * ModBlocks and ModItems fields must already be set, since every ItemStack here is built from
     * them.
     */
    public static void registerOreDictionary()
    {
        for (BlockCustomCobblestone.EnumType type : BlockCustomCobblestone.EnumType.values())
        {
            for (String oreDictionaryName : type.getOreDictionaryNames().get())
            {
                // Variants share one item and differ only by metadata from getMeta; a variant with
                // several names is registered once per name.
                OreDictionary.registerOre(oreDictionaryName, new ItemStack(Item.func_150898_a(ModBlocks.customCobblestone), 1, type.getMeta()));
            }
        }

        for (MetalType metalType : MetalType.values())
        {
            for (String name : metalType.getAliases().get())
            {
                // Each metal alias, passed through Utils.setFirstCharUpperCase and prefixed with
                // "ore", maps to the cluster item with that metal's metadata.
                OreDictionary.registerOre("ore" + Utils.setFirstCharUpperCase(name), new ItemStack(ModItems.itemOreCluster, 1, metalType.getMeta()));
            }
        }

        // The single finite ingot and finite block each get one fixed name.
        OreDictionary.registerOre("ingotFinite", new ItemStack(ModItems.itemFiniteIngot));
        OreDictionary.registerOre("blockFinite", new ItemStack(ModBlocks.finiteBlock));
    }
}
