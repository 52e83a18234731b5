/*
 * Describes the metal resource kinds, each with an index, a name, an alias set, containers
 * resolving its ingot items, and an enable switch. For a given block and meta, registerCustomDrop
 * builds an ore fragment tagged with the rock type, a silk-touch drop pairing a stone stack with
 * rocks, a fortune drop of fragments, and removing drops for the block's default item and for its
 * own item, then hands the CustomDrop to CustomDropManager. The StateInfo overload picks the
 * fragment counts from the rock type and the state before delegating.
 */
package ru.zallefen.improvedextraction.custom.resources;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import ru.zallefen.improvedextraction.Wrapper;
import ru.zallefen.improvedextraction.custom.ModItems;
import ru.zallefen.improvedextraction.custom.drop.CustomDrop;
import ru.zallefen.improvedextraction.custom.drop.CustomDropManager;
import ru.zallefen.improvedextraction.custom.drop.ItemData;
import ru.zallefen.improvedextraction.custom.drop.itemcontainers.Containers;
import ru.zallefen.improvedextraction.custom.drop.itemcontainers.IItemContainer;
import ru.zallefen.improvedextraction.custom.drop.itemcontainers.OreDictionaryItemContainer;
import ru.zallefen.improvedextraction.custom.drop.orecontainers.MetalOreContainer;
import ru.zallefen.improvedextraction.custom.drop.types.Drop;
import ru.zallefen.improvedextraction.custom.drop.types.FortuneDrop;
import ru.zallefen.improvedextraction.custom.drop.types.RemovingDrop;
import ru.zallefen.improvedextraction.custom.drop.types.SilkTouchDrop;
import ru.zallefen.improvedextraction.custom.resources.interfaces.IExtractableType;
import ru.zallefen.improvedextraction.utils.Aliases;
import ru.zallefen.improvedextraction.utils.StateInfo;

public enum MetalType implements IExtractableType {
    IRON(0, "iron",
            new Aliases("magnetite"),
            "ingotIron"),
    GOLD(1, "gold",
            "ingotGold"),
    COPPER(2, "copper",
            new Aliases("cuprite"),
            "ingotCopper"),
    TIN(3, "tin",
            new Aliases("cassiterite"),
            "ingotTin"),
    SILVER(4, "silver",
            new Aliases("electrum"),
            "ingotSilver"),
    LEAD(5, "lead",
            "ingotLead"),
    /**
     * ALUMINIUM is the only constant that passes a Containers directly, so both dictionary
     * spellings resolve to its ingot.
     */
    ALUMINIUM(6, "aluminium",
            new Aliases("aluminum", "bauxite"),
            new Containers(
                    new OreDictionaryItemContainer("ingotAluminium"),
                    new OreDictionaryItemContainer("ingotAluminum"))),
    NICKEL(7, "nickel",
            "ingotNickel"),
    FINITE(8, "finite",
            "ingotFinite"),
    CHROME(9, "chrome",
            "ingotChrome"),
    PLATINUM(10, "platinum",
            "ingotPlatinum"),
    ZINC(11, "zinc",
            "ingotZinc"),
    GALENA(12, "galena",
            "ingotGalena"),
    IRIDIUM(13, "iridium",
            "ingotIridium"),
    TITANIUM(14, "titanium",
            new Aliases("rutile"),
            "ingotTitanium"),
    URANIUM(15, "uranium",
            new Aliases("yellorite", "yellorium"),
            "ingotUranium");

    private final int meta;
    private final String name;
    private Aliases aliases;

    /**
     * Package-private and non-final; no constant passes ore containers, so each kind holds a
     * zero-length array.
     */
    MetalOreContainer[] oreContainers;
    Containers ingotContainers;

    private boolean enabled = true;

    MetalType(int meta,
              String name,
              Aliases aliases,
              Containers ingotContainer,
              MetalOreContainer... oreContainers) {
        this.meta = meta;
        this.name = name;
        this.aliases = aliases;
        // The name itself is always added, so URANIUM's set holds "yellorite", "yellorium" and
        // "uranium".
        this.aliases.add(name);
        this.oreContainers = oreContainers;
        this.ingotContainers = ingotContainer;
    }

    /**
     * Every other constructor ends in the first one: the String forms wrap the dictionary name in
     * a single-container Containers, and the forms without Aliases supply a fresh empty set.
     */
    MetalType(int meta,
              String name,
              Containers ingotContainer,
              MetalOreContainer... oreContainers) {
        this(meta, name, new Aliases(), ingotContainer, oreContainers);
    }

    MetalType(int meta,
              String name,
              Aliases aliases,
              String ingotDictionaryName,
              MetalOreContainer... oreContainers) {
        this(meta, name, aliases,
                new Containers(new OreDictionaryItemContainer(ingotDictionaryName)),
                oreContainers);
    }

    MetalType(int meta,
              String name,
              String ingotDictionaryName,
              MetalOreContainer... oreContainers) {
        this(meta, name, new Aliases(),
                new Containers(new OreDictionaryItemContainer(ingotDictionaryName)),
                oreContainers);
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public int getMeta() {
        return meta;
    }

    @Override
    public String func_176610_l() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }

    public Containers getIngotContainers() {
        return ingotContainers;
    }

    public MetalOreContainer[] getOreContainers() {
        return oreContainers;
    }

    /**
     * There are sixteen constants numbered 0 to 15, so byMeta(16) and byMeta(-1) both fall back to
     * IRON.
     */
    public static MetalType byMeta(int meta) {
        if (meta < 0 || meta >= values().length)
            meta = 0;
        return values()[meta];
    }

    public Aliases getAliases() {
        return aliases;
    }

    public void registerCustomDrop(Block block, int blockMeta, RockType rockType, int[] rocksCount, int[] fragmentsCount) {
        if (!isEnabled()) return;

        CustomDrop customDrop = new CustomDrop(block, blockMeta);

        ItemStack fragment = new ItemStack(ModItems.itemOreFragment, 1, meta);
        // The cast keeps only the low 8 bits of the rock meta. Rock meta 0 leaves the fragment
        // with no tag at all, while rock meta 2, for example, stores RockType = 2.
        byte type = (byte) rockType.getMeta();
        if (type != 0) {
            NBTTagCompound compound = new NBTTagCompound();
            compound.func_74774_a("RockType", type);
            fragment.func_77982_d(compound);
        }

        // The default item and meta come from the block's func_176223_P() state, with
        // Wrapper.RANDOM and 0 passed in; they feed the removing drops below.
        Item defaultItem = block.func_180660_a(block.func_176223_P(), Wrapper.RANDOM, 0);
        int defaultMeta = block.func_180651_a(block.func_176223_P());

        // Takes the first item of each stone container; the last container with items wins
        ItemStack silkTouchDrop = null;
        for (IItemContainer itemContainer : rockType.getStoneContainers()) {
            for (ItemStack stack : itemContainer.getItems()) {
                silkTouchDrop = stack;
                break;
            }
        }

        // The chosen stone stack is paired with a drop of rocks of the given type, sized by
        // rocksCount.
        customDrop.addDrop(new SilkTouchDrop(
                new Drop(silkTouchDrop),
                new Drop(new ItemStack(ModItems.itemRock, 1, rockType.getMeta()), rocksCount)));
        // The fragment stack built above, with its optional RockType tag, is dropped according to
        // fragmentsCount.
        customDrop.addDrop(new FortuneDrop(fragment, 1, 9, fragmentsCount));
        customDrop.addDrop(new RemovingDrop(ItemData.byItem(new ItemStack(defaultItem, 1, defaultMeta))));
        // The block's own stack at blockMeta is removed as well, but only when its item or meta
        // differs from the default pair, so an identical removing entry is not added twice.
        if (defaultItem != Item.func_150898_a(block) || defaultMeta != blockMeta)
            customDrop.addDrop(new RemovingDrop(ItemData.byItem(new ItemStack(block, 1, blockMeta))));

        CustomDropManager.registerDrop(customDrop);
    }

    @Override
    public void registerCustomDrop(StateInfo stateInfo, RockType rockType) {
        int[] fragmentsCount = Wrapper.ORE_FRAGMENTS_COUNT;
        // The rock type is checked before the state, so a nether ore whose state is "double" still
        // gets NETHER_ORE_FRAGMENTS_COUNT. "double" is tested before "compressed", and any other
        // state keeps ORE_FRAGMENTS_COUNT.
        if (rockType == RockType.NETHER)
            fragmentsCount = Wrapper.NETHER_ORE_FRAGMENTS_COUNT;
        else if (rockType == RockType.END)
            fragmentsCount = Wrapper.END_ORE_FRAGMENTS_COUNT;
        else if (stateInfo.is("double"))
            fragmentsCount = Wrapper.DOUBLE_ORE_FRAGMENTS_COUNT;
        else if (stateInfo.is("compressed"))
            fragmentsCount = Wrapper.COMPRESSED_ORE_FRAGMENTS_COUNT;

        registerCustomDrop(
                stateInfo.getState().func_177230_c(), stateInfo.getMeta(),
                rockType, Wrapper.ROCKS_COUNT, fragmentsCount);
    }
}
