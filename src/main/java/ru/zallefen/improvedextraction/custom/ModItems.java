/*
 * Creates the mod's items and one shared tool material when the class loads, registers each item
 * under the "improvedextraction" domain in the mod's creative tab, and adds two of them to the ore
 * dictionary. On the client, registerRenders() maps each meta of the typed items to its own model,
 * while registerItemColors() tints ore fragments by a RockType byte in their NBT and raw crystals
 * by their CrystalType meta. register() must run before the render setup, since model locations
 * come from the registry names it assigns.
 */
package ru.zallefen.improvedextraction.custom;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.model.ModelBakery;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.oredict.OreDictionary;

import ru.zallefen.improvedextraction.ImprovedExtraction;
import ru.zallefen.improvedextraction.custom.resources.CrystalType;
import ru.zallefen.improvedextraction.custom.resources.MetalType;
import ru.zallefen.improvedextraction.custom.resources.RockType;
import ru.zallefen.improvedextraction.custom.resources.ShardType;
import ru.zallefen.improvedextraction.custom.resources.interfaces.IResourceType;
import ru.zallefen.improvedextraction.items.ItemCuttingDisk;
import ru.zallefen.improvedextraction.items.ItemCuttingTool;
import ru.zallefen.improvedextraction.items.ItemFishSkeleton;
import ru.zallefen.improvedextraction.items.ItemOreCluster;
import ru.zallefen.improvedextraction.items.ItemOreFragment;
import ru.zallefen.improvedextraction.items.ItemPortableStacker;
import ru.zallefen.improvedextraction.items.ItemRawCrystal;
import ru.zallefen.improvedextraction.items.ItemRock;
import ru.zallefen.improvedextraction.items.ItemShard;
import ru.zallefen.improvedextraction.items.ItemSmallRock;
import ru.zallefen.improvedextraction.items.types.ModItemAxe;
import ru.zallefen.improvedextraction.items.types.ModItemHoe;
import ru.zallefen.improvedextraction.items.types.ModItemPickaxe;
import ru.zallefen.improvedextraction.items.types.ModItemSpade;
import ru.zallefen.improvedextraction.items.types.ModItemSword;

public class ModItems {
    /**
     * Forge's EnumHelper adds a material with harvest level 6, 2154 uses, efficiency 14, attack
     * damage 9 and enchantability 17; all five finite tools share it.
     */
    private static final Item.ToolMaterial finiteToolMaterial = EnumHelper
            .addToolMaterial("improvedextraction:finite", 6, 2154, 14f, 9f, 17);

    public static ItemRock itemRock = new ItemRock();
    public static ItemSmallRock itemSmallRock = new ItemSmallRock();
    public static ItemFishSkeleton itemFishSkeleton = new ItemFishSkeleton();
    public static ItemOreFragment itemOreFragment = new ItemOreFragment();
    public static ItemOreCluster itemOreCluster = new ItemOreCluster();
    public static ItemRawCrystal itemRawCrystal = new ItemRawCrystal();
    public static ItemCuttingTool itemCuttingTool = new ItemCuttingTool();
    public static ItemCuttingDisk itemCuttingDisk = new ItemCuttingDisk();
    public static ItemShard itemShard = new ItemShard();
    public static Item itemFiniteIngot = new Item();
    /**
     * Only the axe takes the two extra floats, passed on to ModItemAxe's constructor.
     */
    public static ModItemAxe itemFiniteAxe = new ModItemAxe(finiteToolMaterial, 10f, -3f);
    public static ModItemHoe itemFiniteHoe = new ModItemHoe(finiteToolMaterial);
    public static ModItemPickaxe itemFinitePickaxe = new ModItemPickaxe(finiteToolMaterial);
    public static ModItemSpade itemFiniteSpade = new ModItemSpade(finiteToolMaterial);
    public static ModItemSword itemFiniteSword = new ModItemSword(finiteToolMaterial);
    public static ItemPortableStacker itemPortableStacker = new ItemPortableStacker();

    public static void register() {
        // Register all items.
        registerItem(itemRock, "rock");
        registerItem(itemSmallRock, "small_rock");
        // The fish skeleton is also entered in the ore dictionary as "bone", and the ingot below
        // as "ingotFinite", so recipes using those names accept them.
        registerItem(itemFishSkeleton, "fish_skeleton", "bone");
        registerItem(itemOreFragment, "ore_fragment");
        registerItem(itemOreCluster, "ore_cluster");
        registerItem(itemRawCrystal, "raw_crystal");
        registerItem(itemCuttingTool, "cutting_tool");
        registerItem(itemCuttingDisk, "cutting_disk");
        registerItem(itemShard, "shard");
        registerItem(itemFiniteIngot, "finite_ingot", "ingotFinite");
        registerItem(itemFiniteAxe, "finite_axe");
        registerItem(itemFiniteHoe, "finite_hoe");
        registerItem(itemFinitePickaxe, "finite_pickaxe");
        registerItem(itemFiniteSpade, "finite_spade");
        registerItem(itemFiniteSword, "finite_sword");
        registerItem(itemPortableStacker, "portable_stacker");
    }

    @SideOnly(Side.CLIENT)
    public static void registerRenders() {
        // Register all items' render.
        registerItemRenderWithMeta(itemRock, RockType.values());
        // Fragments and clusters share the MetalType list, but each builds its model names from
        // its own registry name.
        registerItemRenderWithMeta(itemOreFragment, MetalType.values());
        registerItemRenderWithMeta(itemOreCluster, MetalType.values());
        // Raw crystals use one model for every meta; the difference between types comes from the
        // tint in registerItemColors().
        registerItemRenderWithMetaAndColor(itemRawCrystal, CrystalType.values());
        registerItemRenderWithMeta(itemShard, ShardType.values());

        // Items without subtypes get a single meta-0 model named after the registry name.
        registerItemRender(itemSmallRock);
        registerItemRender(itemFishSkeleton);
        registerItemRender(itemCuttingTool);
        registerItemRender(itemCuttingDisk);
        registerItemRender(itemFiniteIngot);
        registerItemRender(itemFiniteAxe);
        registerItemRender(itemFiniteHoe);
        registerItemRender(itemFinitePickaxe);
        registerItemRender(itemFiniteSpade);
        registerItemRender(itemFiniteSword);
        registerItemRender(itemPortableStacker);
    }

    @SideOnly(Side.CLIENT)
    public static void registerItemColors() {
        // Ore fragments are tinted only on layer 1, from the NBT byte "RockType"; a stack lacking
        // the tag or key, or with a byte at or above the RockType count, falls back to STONE's
        // colour, and -1 on other layers leaves them untinted.
        Minecraft.func_71410_x().getItemColors().func_186730_a((stack, tintIndex) -> {
            if (tintIndex == 1) {
                if (stack.func_77942_o() && stack.func_77978_p().func_74764_b("RockType")) {
                    byte type = stack.func_77978_p().func_74771_c("RockType");
                    if (type < RockType.values().length) {
                        return RockType.byMeta(type).getColor();
                    }
                }

                return RockType.STONE.getColor();
            }

            return -1;
        }, itemOreFragment);

        // Raw crystals are tinted on layer 0 by the CrystalType whose meta equals func_77952_i();
        // a value at or beyond the CrystalType count falls back to RockType.STONE's colour.
        Minecraft.func_71410_x().getItemColors().func_186730_a((stack, tintIndex) -> {
            if (tintIndex == 0) {
                if (stack.func_77952_i() < CrystalType.values().length) {
                    return CrystalType.byMeta(stack.func_77952_i()).getColor();
                }

                return RockType.STONE.getColor();
            }

            return -1;
        }, itemRawCrystal);
    }

    //region Register item
    private static void registerItem(Item item, String name) {
        // The name goes to func_77655_b and becomes the registry path improvedextraction:<name>;
        // the chain returns the item so it is registered already configured.
        ForgeRegistries.ITEMS.register(item
                .func_77655_b(name)
                .setRegistryName("improvedextraction", name)
                .func_77637_a(ImprovedExtraction.creativeTab));
    }

    /**
     * The item is registered first, then listed under oreDictionaryName, which is independent of
     * its registry name.
     */
    private static void registerItem(Item item, String name, String oreDictionaryName) {
        registerItem(item, name);
        OreDictionary.registerOre(oreDictionaryName, item);
    }
    //endregion

    //region Register render
    @SideOnly(Side.CLIENT)
    private static void registerItemRender(Item item) {
        // Needs the registry name set by register(); the model is improvedextraction:<name> with
        // variant "inventory", for meta 0 only.
        ModelLoader.setCustomModelResourceLocation(item, 0,
                new ModelResourceLocation(item.getRegistryName(), "inventory"));
    }

    @SideOnly(Side.CLIENT)
    private static void registerItemRender(Item item, int meta, String fileName) {
        ModelLoader.setCustomModelResourceLocation(item, meta,
                new ModelResourceLocation(fileName, "inventory"));
    }

    @SideOnly(Side.CLIENT)
    private static void registerItemRenderWithMeta(Item item, IResourceType[] types) {
        // Indexed by getMeta(), so the metas must cover 0 to one less than the array length; a
        // larger meta throws ArrayIndexOutOfBoundsException.
        ResourceLocation[] resourceLocations = new ResourceLocation[types.length];
        for (IResourceType type : types) {
            // For itemRock and a type whose func_176610_l() returns "x", that meta maps to
            // improvedextraction:rock_x.
            registerItemRender(item, type.getMeta(),
                    item.getRegistryName() + "_" + type.func_176610_l());
            resourceLocations[type.getMeta()] =
                    new ResourceLocation(item.getRegistryName() + "_" + type.func_176610_l());
        }

        ModelBakery.registerItemVariants(item, resourceLocations);
    }

    @SideOnly(Side.CLIENT)
    private static void registerItemRenderWithMetaAndColor(Item item, IResourceType[] types) {
        // Every meta shares one tinted model
        ResourceLocation[] resourceLocations = new ResourceLocation[types.length];
        // Each meta maps to the registry name itself, so the array holds that one location once
        // per type.
        for (IResourceType type : types) {
            registerItemRender(item, type.getMeta(),
                    item.getRegistryName().toString());
            resourceLocations[type.getMeta()] =
                    new ResourceLocation(item.getRegistryName().toString());
        }

        ModelBakery.registerItemVariants(item, resourceLocations);
    }
    //endregion
}
