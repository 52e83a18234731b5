/*
 * A single block with eight variants held in the TYPE property, with metadata mapped one-to-one
 * onto EnumType. Each method that converts between state, metadata and item stack goes through
 * EnumType.getMeta and EnumType.byMeta. Because every constant's meta equals its ordinal,
 * values()[meta] finds the right constant. Each variant also carries ore dictionary aliases and
 * smelting output containers for other code to read through the enum getters.
 */
package ru.zallefen.improvedextraction.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

import ru.zallefen.improvedextraction.blocks.items.IMetaBlockName;
import ru.zallefen.improvedextraction.custom.drop.itemcontainers.IItemContainer;
import ru.zallefen.improvedextraction.custom.drop.itemcontainers.ItemContainer;
import ru.zallefen.improvedextraction.custom.drop.itemcontainers.OreDictionaryItemContainer;
import ru.zallefen.improvedextraction.utils.Aliases;

public class BlockCustomCobblestone extends Block implements IMetaBlockName {

    /**
     * The only state property; all state-to-meta conversions here read or write it.
     */
    public static final PropertyEnum<EnumType> TYPE = PropertyEnum.func_177709_a("type", EnumType.class);
    public static final int[] randomCount = {2, 2, 3, 3, 4};

    public BlockCustomCobblestone() {
        super(Material.field_151576_e);
        // The default state is GRANITE, which is meta 0 and also the fallback that byMeta uses.
        func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(TYPE, EnumType.GRANITE));
        func_149711_c(2.0F);
    }

    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, new IProperty[]{TYPE});
    }

    public int func_176201_c(IBlockState state) {
        return state.func_177229_b(TYPE).getMeta();
    }

    /**
     * Out-of-range meta gives a GRANITE state through byMeta rather than throwing; for example,
     * meta 12 maps to GRANITE.
     */
    public IBlockState func_176203_a(int meta) {
        return func_176223_P().func_177226_a(TYPE, EnumType.byMeta(meta));
    }

    /**
     * Adds one stack per variant only for this block's own tab. The stack damage is the loop
     * index, which works only because each constant's meta equals its ordinal.
     */
    public void func_149666_a(CreativeTabs tab, NonNullList<ItemStack> list) {
        if (func_149708_J() == tab) {
            for (int i = 0; i < EnumType.values().length; i++) {
                list.add(new ItemStack(this, 1, i));
            }
        }
    }

    @Override
    public String getSpecialName(ItemStack stack) {
        // Uses the stack's damage value as meta, so a stack with an unknown value is named
        // "granite".
        return EnumType.byMeta(stack.func_77952_i()).func_176610_l();
    }

    @Override
    public ItemStack getPickBlock(IBlockState state, RayTraceResult target, World world, BlockPos pos, EntityPlayer entityPlayer) {
        // Reads the live state at pos rather than the state argument, so the picked stack carries
        // the variant actually in the world.
        return new ItemStack(this, 1, func_176201_c(world.func_180495_p(pos)));
    }

    /**
     * Returns the same meta as func_176201_c, so this value always matches the variant.
     */
    public int func_180651_a(IBlockState state) {
        return func_176201_c(state);
    }

    public boolean isFireSource(World world, BlockPos pos, EnumFacing facing)
    {
        // Only the nether variant, and only on its top face, counts as a fire source; every other
        // variant or face gives false.
        return world.func_180495_p(pos).func_177229_b(TYPE) == EnumType.NETHER && facing == EnumFacing.UP;
    }

    public enum EnumType implements IStringSerializable {
        /**
         * Arguments: meta, the serialized name, ore dictionary aliases, then one or more smelting
         * containers. Meta values must stay 0..n-1 in declaration order for byMeta and the
         * creative listing to work.
         */
        GRANITE(0, "granite", new Aliases("cobblestone", "cobblestoneGranite"), new ItemContainer(Blocks.field_150348_b, 1)),
        DIORITE(1, "diorite", new Aliases("cobblestone", "cobblestoneDiorite"), new ItemContainer(Blocks.field_150348_b, 3)),
        ANDESITE(2, "andesite", new Aliases("cobblestone", "cobblestoneAndesite"), new ItemContainer(Blocks.field_150348_b, 5)),
        NETHER(3, "nether", new Aliases("cobblestoneNetherrack", "cobblestoneNether"), new ItemContainer(Blocks.field_150424_aL)),
        END(4, "end", new Aliases("cobblestoneEnd", "cobblestoneEndstone"), new ItemContainer(Blocks.field_150377_bs)),
        /**
         * These variants point at ore dictionary entries instead of fixed blocks; MARBLE lists two
         * entries.
         */
        BASALT(5, "basalt", new Aliases("cobblestoneBasalt"), new OreDictionaryItemContainer("stoneBasalt")),
        MARBLE(6, "marble", new Aliases("cobblestoneMarble"), new OreDictionaryItemContainer("stoneMarble"),
                new OreDictionaryItemContainer("stoneMarmor")),
        LIMESTONE(7, "limestone", new Aliases("cobblestoneLimestone"), new OreDictionaryItemContainer("stoneLimestone"));

        private final int meta;
        private final String name;
        private Aliases oreDictionaryNames;
        private IItemContainer[] smeltingItemContainers;

        EnumType(int meta, String name, Aliases oreDictionaryNames, IItemContainer... smeltingItemContainers) {
            this.meta = meta;
            this.name = name;
            this.oreDictionaryNames = oreDictionaryNames;
            this.smeltingItemContainers = smeltingItemContainers;
        }

        EnumType(int meta, String name, IItemContainer... smeltingItemContainers) {
            this(meta, name, new Aliases(), smeltingItemContainers);
        }

        public int getMeta() {
            return meta;
        }

        public String func_176610_l() {
            return name;
        }

        public String toString() {
            return name;
        }

        /**
         * Clamps any value outside 0..length-1 to 0, so a negative or too-large meta gives GRANITE
         * instead of an array index error.
         */
        public static EnumType byMeta(int meta) {
            if (meta < 0 || meta >= values().length)
                meta = 0;
            return values()[meta];
        }

        public IItemContainer[] getSmeltingItemContainers() {
            return smeltingItemContainers;
        }

        public Aliases getOreDictionaryNames() {
            return oreDictionaryNames;
        }
    }
}
