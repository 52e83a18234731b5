// Stand-in for the host (Minecraft 1.12.2 with Forge): a block kind with its states, drops, harvest and tile entity hooks.
package net.minecraft.block;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Enchantments;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.registries.IForgeRegistryEntry;

/**
 * Keeps the material, state container, default state, names, tab, hardness and resistance set
 * through its chained setters. Both player harvests and plain drops pass through dropAll, where a
 * HarvestDropsEvent may change the list before the items spawn.
 */
public class Block extends IForgeRegistryEntry.Impl<Block> {
    protected final BlockStateContainer field_176227_L;
    private final Material material;
    private IBlockState defaultState;
    private String unlocalizedName;
    private CreativeTabs displayOnCreativeTab;
    protected float field_149782_v;
    protected float field_149781_w;

    public Block(Material material) {
        this.material = material;
        this.field_176227_L = func_180661_e();
        func_180632_j(field_176227_L.func_177621_b());
    }

    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this);
    }

    public BlockStateContainer func_176194_O() {
        return field_176227_L;
    }

    protected final void func_180632_j(IBlockState state) {
        defaultState = state;
    }

    public final IBlockState func_176223_P() {
        return defaultState;
    }

    public int func_176201_c(IBlockState state) {
        return 0;
    }

    public IBlockState func_176203_a(int meta) {
        return func_176223_P();
    }

    public Material func_149688_o(IBlockState state) {
        return material;
    }

    public Block func_149663_c(String name) {
        unlocalizedName = name;
        return this;
    }

    public String func_149739_a() {
        return "tile." + unlocalizedName;
    }

    public String func_149732_F() {
        return I18n.func_74838_a(func_149739_a() + ".name");
    }

    public Block func_149647_a(CreativeTabs tab) {
        displayOnCreativeTab = tab;
        return this;
    }

    public CreativeTabs func_149708_J() {
        return displayOnCreativeTab;
    }

    public Block func_149711_c(float hardness) {
        field_149782_v = hardness;
        return this;
    }

    public Block func_149752_b(float resistance) {
        field_149781_w = resistance * 3.0F;
        return this;
    }

    /**
     * Forge stores the tool class and level for the block's states; this stub keeps neither.
     */
    public void setHarvestLevel(String toolClass, int level) {
    }

    public void func_149666_a(CreativeTabs tab, NonNullList<ItemStack> items) {
        items.add(new ItemStack(this));
    }

    public ItemStack getPickBlock(IBlockState state, RayTraceResult target, World world, BlockPos pos, EntityPlayer player) {
        return new ItemStack(Item.func_150898_a(this), 1, func_180651_a(state));
    }

    public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        return false;
    }

    public void func_180633_a(World world, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack) {
    }

    /**
     * Called when the block at pos is replaced by another block.
     */
    public void func_180663_b(World world, BlockPos pos, IBlockState state) {
    }

    public boolean hasTileEntity(IBlockState state) {
        return this instanceof ITileEntityProvider;
    }

    public TileEntity createTileEntity(World world, IBlockState state) {
        return hasTileEntity(state) ? ((ITileEntityProvider) this).func_149915_a(world, func_176201_c(state)) : null;
    }

    //region Drops
    public Item func_180660_a(IBlockState state, Random rand, int fortune) {
        return Item.func_150898_a(this);
    }

    public int func_180651_a(IBlockState state) {
        return 0;
    }

    public int func_149679_a(int fortune, Random random) {
        return 1;
    }

    public List<ItemStack> getDrops(World world, BlockPos pos, IBlockState state, int fortune) {
        List<ItemStack> drops = new ArrayList<>();
        int count = func_149679_a(fortune, world.field_73012_v);
        for (int i = 0; i < count; i++) {
            ItemStack drop = new ItemStack(func_180660_a(state, world.field_73012_v, fortune), 1, func_180651_a(state));
            if (!drop.func_190926_b())
                drops.add(drop);
        }
        return drops;
    }

    /**
     * A player's harvest: with silk touch the block itself drops, otherwise its drops at the tool's
     * fortune level.
     */
    public void func_180657_a(World world, EntityPlayer player, BlockPos pos, IBlockState state, TileEntity tileEntity, ItemStack tool) {
        // Unlike Minecraft, silk touch has no full-cube check, and the player gets no stat or
        // exhaustion.
        if (EnchantmentHelper.func_77506_a(Enchantments.field_185306_r, tool) > 0 && !hasTileEntity(state)) {
            List<ItemStack> drops = new ArrayList<>();
            Item item = Item.func_150898_a(this);
            drops.add(new ItemStack(item, 1, item.func_77614_k() ? func_176201_c(state) : 0));
            dropAll(world, pos, state, 0, drops, true, player);
        } else {
            int fortune = EnchantmentHelper.func_77506_a(Enchantments.field_185308_t, tool);
            dropAll(world, pos, state, fortune, getDrops(world, pos, state, fortune), false, player);
        }
    }

    public void func_176226_b(World world, BlockPos pos, IBlockState state, int fortune) {
        dropAll(world, pos, state, fortune, getDrops(world, pos, state, fortune), false, null);
    }

    /**
     * The drops go through a HarvestDropsEvent on the event bus; what the event ends with is
     * spawned.
     */
    private void dropAll(World world, BlockPos pos, IBlockState state, int fortune, List<ItemStack> drops, boolean silkTouch, EntityPlayer player) {
        if (world.field_72995_K)
            return;
        // Forge also rolls the event's drop chance for each stack; here every stack left in the
        // list spawns.
        MinecraftForge.EVENT_BUS.post(new BlockEvent.HarvestDropsEvent(world, pos, state, fortune, drops, player, silkTouch));
        for (ItemStack drop : drops)
            func_180635_a(world, pos, drop);
    }

    public static void func_180635_a(World world, BlockPos pos, ItemStack stack) {
        if (!world.field_72995_K && !stack.func_190926_b())
            world.func_72838_d(new EntityItem(world, pos.func_177958_n() + 0.5, pos.func_177956_o() + 0.5, pos.func_177952_p() + 0.5, stack));
    }
    //endregion

    @Override
    public String toString() {
        return "Block{" + getRegistryName() + "}";
    }
}
