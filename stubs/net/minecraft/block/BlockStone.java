// Stand-in for the host (Minecraft 1.12.2): stone and its variants; plain stone drops cobblestone, the others themselves.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.util.IStringSerializable;

public class BlockStone extends Block {
    public static final PropertyEnum<EnumType> field_176247_a = PropertyEnum.func_177709_a("variant", EnumType.class);

    public BlockStone() {
        super(Material.field_151576_e);
    }

    @Override
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, new IProperty[]{field_176247_a});
    }

    @Override
    public int func_176201_c(IBlockState state) {
        return state.func_177229_b(field_176247_a).ordinal();
    }

    @Override
    public IBlockState func_176203_a(int meta) {
        // Meta 8 gives granite here by wrapping, while Minecraft gives stone for any meta out of
        // range; a negative meta throws here.
        return func_176223_P().func_177226_a(field_176247_a, EnumType.values()[meta % EnumType.values().length]);
    }

    @Override
    public Item func_180660_a(IBlockState state, Random rand, int fortune) {
        return state.func_177229_b(field_176247_a) == EnumType.STONE ? Item.func_150898_a(Blocks.field_150347_e) : Item.func_150898_a(this);
    }

    @Override
    public int func_180651_a(IBlockState state) {
        return func_176201_c(state);
    }

    public enum EnumType implements IStringSerializable {
        STONE, GRANITE, GRANITE_SMOOTH, DIORITE, DIORITE_SMOOTH, ANDESITE, ANDESITE_SMOOTH;

        @Override
        public String func_176610_l() {
            return name().toLowerCase();
        }
    }
}
