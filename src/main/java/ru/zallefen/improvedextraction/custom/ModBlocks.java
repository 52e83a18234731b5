/*
 * Creates the mod's block instances once, when the class loads, and registers each block with an
 * item form under the "improvedextraction" domain in the mod's creative tab. register() must run
 * before the client-only registerRenders(), because the model locations are built from the
 * registry names that registration assigns. The custom cobblestone gets one model per EnumType
 * meta, and each other block gets one meta-0 inventory model.
 */
package ru.zallefen.improvedextraction.custom;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.block.model.ModelBakery;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.oredict.OreDictionary;

import ru.zallefen.improvedextraction.ImprovedExtraction;
import ru.zallefen.improvedextraction.blocks.BlockAutoCuttingTable;
import ru.zallefen.improvedextraction.blocks.BlockCustomCobblestone;
import ru.zallefen.improvedextraction.blocks.BlockCuttingTable;
import ru.zallefen.improvedextraction.blocks.BlockFiniteOre;
import ru.zallefen.improvedextraction.blocks.items.ItemCustomCobblestone;
import ru.zallefen.improvedextraction.blocks.items.ModItemBlock;

public class ModBlocks {
    /**
     * These static instances are the same objects handed to the registries and to the item
     * wrappers in register().
     */
    public static BlockCustomCobblestone customCobblestone = new BlockCustomCobblestone();
    public static BlockCuttingTable cuttingTable = new BlockCuttingTable();
    public static BlockAutoCuttingTable autoCuttingTable = new BlockAutoCuttingTable();
    public static BlockFiniteOre finiteOre = new BlockFiniteOre();

    /**
     * A plain Block with no subclass behaviour, registered like the others with a ModItemBlock
     * wrapper.
     */
    public static Block finiteBlock = new Block(Material.field_151573_f);

    /**
     * Each name is used both as the argument to func_149663_c and as the registry path, so the
     * cobblestone becomes improvedextraction:custom_cobblestone; only it uses
     * ItemCustomCobblestone instead of ModItemBlock.
     */
    public static void register() {
        registerBlock(customCobblestone, "custom_cobblestone", new ItemCustomCobblestone(customCobblestone));
        registerBlock(cuttingTable, "cutting_table", new ModItemBlock(cuttingTable));
        registerBlock(autoCuttingTable, "auto_cutting_table", new ModItemBlock(autoCuttingTable));
        registerBlock(finiteOre, "finite_ore", new ModItemBlock(finiteOre));
        registerBlock(finiteBlock, "finite_block", new ModItemBlock(finiteBlock));
    }

    @SideOnly(Side.CLIENT)
    public static void registerRenders() {
        // The array is indexed by getMeta(), so EnumType metas must run from 0 to one less than
        // the count; a larger meta throws ArrayIndexOutOfBoundsException and a skipped one leaves
        // a null slot.
        ResourceLocation[] resourceLocations = new ResourceLocation[BlockCustomCobblestone.EnumType.values().length];
        for (BlockCustomCobblestone.EnumType type : BlockCustomCobblestone.EnumType.values()) {
            // The model name is the full registry name plus "_" and func_176610_l(); for a type
            // returning "x" it is improvedextraction:custom_cobblestone_x.
            registerBlockRender(customCobblestone, type.getMeta(),
                    customCobblestone.getRegistryName() + "_" + type.func_176610_l());
            resourceLocations[type.getMeta()] =
                    new ResourceLocation(customCobblestone.getRegistryName() + "_" + type.func_176610_l());
        }

        // Declares every variant so all of these models are loaded for the item, not just one
        // matching the registry name.
        ModelBakery.registerItemVariants(Item.func_150898_a(customCobblestone), resourceLocations);

        registerBlockRender(cuttingTable);
        registerBlockRender(autoCuttingTable);
        registerBlockRender(finiteOre);
        registerBlockRender(finiteBlock);
    }

    //region Register block
    private static void registerBlock(Block block, String name, ItemBlock itemBlock) {
        // The chained calls return the block, so the registry receives it with its names and
        // creative tab already set.
        ForgeRegistries.BLOCKS.register(block
                .func_149663_c(name)
                .setRegistryName("improvedextraction", name)
                .func_149647_a(ImprovedExtraction.creativeTab));

        // The item is registered under the same domain and path as its block.
        ForgeRegistries.ITEMS.register(itemBlock.setRegistryName("improvedextraction", name));
    }

    private static void registerBlock(Block block, String name, ItemBlock itemBlock, String oreDictionaryName) {
        registerBlock(block, name, itemBlock);
        OreDictionary.registerOre(oreDictionaryName, block);
    }
    //endregion

    //region Register render
    @SideOnly(Side.CLIENT)
    private static void registerBlockRender(Block block) {
        // Unlocalized name starts with "tile.", strip it to get the model name
        ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0,
                new ModelResourceLocation(new ResourceLocation("improvedextraction",
                        block.func_149739_a().substring(5)), "inventory"));
    }

    @SideOnly(Side.CLIENT)
    private static void registerBlockRender(Block block, int meta, String fileName) {
        // fileName is used as given; the cobblestone loop passes a name that already carries the
        // domain.
        ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), meta,
                new ModelResourceLocation(fileName, "inventory"));
    }
    //endregion
}
