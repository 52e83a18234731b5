/*
 * Defines the crystal resource kinds, each with an index, a name, a colour, containers that
 * resolve its gem items, cutting values and an enable switch. registerCustomDrop turns one kind
 * into a CustomDrop for a given block and meta: it builds a silk-touch drop whose list holds rocks
 * of the given RockType plus one raw crystal replacing each resolved gem, then hands the result to
 * CustomDropManager. The StateInfo overload takes the block and meta from the state and supplies
 * Wrapper.ROCKS_COUNT. A disabled kind registers nothing, so setEnabled(false) only has an effect
 * if it is called before registration.
 */
package ru.zallefen.improvedextraction.custom.resources;

import net.minecraft.block.Block;
import net.minecraft.item.ItemStack;

import ru.zallefen.improvedextraction.Wrapper;
import ru.zallefen.improvedextraction.custom.ModItems;
import ru.zallefen.improvedextraction.custom.drop.CustomDrop;
import ru.zallefen.improvedextraction.custom.drop.CustomDropManager;
import ru.zallefen.improvedextraction.custom.drop.ItemData;
import ru.zallefen.improvedextraction.custom.drop.itemcontainers.Containers;
import ru.zallefen.improvedextraction.custom.drop.itemcontainers.IItemContainer;
import ru.zallefen.improvedextraction.custom.drop.itemcontainers.IdItemContainer;
import ru.zallefen.improvedextraction.custom.drop.itemcontainers.OreDictionaryItemContainer;
import ru.zallefen.improvedextraction.custom.drop.orecontainers.OreContainer;
import ru.zallefen.improvedextraction.custom.drop.types.Drop;
import ru.zallefen.improvedextraction.custom.drop.types.DropsList;
import ru.zallefen.improvedextraction.custom.drop.types.ReplacingDrop;
import ru.zallefen.improvedextraction.custom.drop.types.SilkTouchDrop;
import ru.zallefen.improvedextraction.custom.resources.interfaces.IExtractableType;
import ru.zallefen.improvedextraction.utils.Aliases;
import ru.zallefen.improvedextraction.utils.StateInfo;

/**
 * Each constant's meta equals its position in the declaration, and byMeta relies on this because
 * it indexes values() directly.
 */
public enum CrystalType implements IExtractableType {
    DIAMOND(0, "diamond", 0xFF50D8BD,
            new Containers(
                    new OreDictionaryItemContainer("gemDiamond")),
            4, 17
    ),
    EMERALD(1, "emerald", 0xFF2FD82F,
            new Containers(
                    new OreDictionaryItemContainer("gemEmerald")),
            5, 12
    ),
    /**
     * RUBY is the only crystal with two gem sources, a dictionary container and an id container,
     * and each item resolved from either one gets its own replacement entry.
     */
    RUBY(2, "ruby", 0xFFCC1C25,
            new Containers(
                    new OreDictionaryItemContainer("gemRuby"),
                    new IdItemContainer("newthings:ruby", 0)),
            5, 14
    ),
    SAPPHIRE(3, "sapphire", 0xFF4466D6,
            new Containers(
                    new OreDictionaryItemContainer("gemSapphire")),
            2, 12
    ),
    MALACHITE(4, "malachite", 0xFF55DB93,
            new Containers(
                    new OreDictionaryItemContainer("gemMalachite")),
            2, 8
    ),
    TOPAZ(5, "topaz", 0xFFE25518,
            new Containers(
                    new OreDictionaryItemContainer("gemTopaz")),
            3, 11
    ),
    AMETHYST(6, "amethyst", 0xFF6E3BC6,
            new Containers(
                    new OreDictionaryItemContainer("gemAmethyst")),
            3, 13
    ),
    AQUAMARINE(7, "aquamarine", 0xFF00D8CA,
            new Containers(
                    new OreDictionaryItemContainer("gemAquamarine")),
            3, 7
    ),
    AMBER(8, "amber", 0xFFE09B33,
            new Containers(
                    new OreDictionaryItemContainer("gemAmber")),
            3, 7
    ),
    MOONSTONE(9, "moonstone", 0xFFADDBD8,
            new Containers(
                    new OreDictionaryItemContainer("gemMoonstone")),
            3, 18
    ),
    ;

    private final int meta;
    private final String name;
    /**
     * Packed colour value; the top byte is 0xFF in every constant.
     */
    private int color;
    /**
     * No constant passes ore containers, so for every kind this is a zero-length array rather than
     * null, because an omitted varargs argument becomes an empty array.
     */
    private OreContainer[] oreContainers;
    private Aliases aliases;
    private Containers gemContainers;
    private float cuttingXp;
    private int cuttingClickCount;
    /**
     * Each constant is a single shared instance, so this flag is program-wide mutable state; it
     * defaults to true.
     */
    private boolean enabled = true;

    CrystalType(int meta, String name, int color,
                Aliases aliases,
                Containers gemContainers,
                float cuttingXp, int cuttingClickCount,
                OreContainer... oreContainers) {
        this.meta = meta;
        this.name = name;
        this.color = color;
        this.oreContainers = oreContainers;
        this.aliases = aliases;
        // The kind's own name is always added to its alias set, so DIAMOND's aliases hold at least
        // "diamond".
        this.aliases.add(name);
        this.gemContainers = gemContainers;
        this.cuttingXp = cuttingXp;
        this.cuttingClickCount = cuttingClickCount;
    }

    CrystalType(int meta, String name, int color,
                Containers gemContainers,
                float cuttingXp, int cuttingClickCount,
                OreContainer... oreContainers) {
        // Every constant here uses this form, which gives each kind its own empty Aliases; the
        // main constructor then adds the name to it.
        this(meta, name, color,
                new Aliases(),
                gemContainers,
                cuttingXp, cuttingClickCount,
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

    public int getColor() {
        return color;
    }

    @Override
    public String toString() {
        return name;
    }

    public Aliases getAliases() {
        return aliases;
    }

    public OreContainer[] getOreContainers() {
        return oreContainers;
    }

    public int getCuttingClickCount() {
        return cuttingClickCount;
    }

    public float getCuttingXp() {
        return cuttingXp;
    }

    public Containers getGemContainers() {
        return gemContainers;
    }

    /**
     * Out-of-range input falls back to the first constant instead of throwing: there are ten
     * constants numbered 0 to 9, so byMeta(10) and byMeta(-1) both return DIAMOND.
     */
    public static CrystalType byMeta(int meta) {
        if (meta < 0 || meta >= values().length)
            meta = 0;
        return values()[meta];
    }

    public void registerCustomDrop(Block block, int blockMeta, RockType rockType, int[] rocksCount) {
        if (!isEnabled()) return;

        CustomDrop customDrop = new CustomDrop(block, blockMeta);

        // The rock entry goes in first, and the gem replacements follow in container order.
        DropsList dropsList = new DropsList();
        dropsList.add(new Drop(new ItemStack(ModItems.itemRock, 1, rockType.getMeta()), rocksCount));
        for (IItemContainer gemContainer : gemContainers.getContainers()) {
            for (ItemStack gem : gemContainer.getItems()) {
                // Only stacks whose func_77973_b() is non-null get an entry, and each entry maps
                // that gem's ItemData to one raw crystal carrying this kind's meta, for example
                // meta 2 for RUBY.
                if (gem.func_77973_b() != null)
                    dropsList.add(new ReplacingDrop(
                            ItemData.byItem(gem),
                            new Drop(new ItemStack(ModItems.itemRawCrystal, 1, meta), 1)));
            }
        }
        // The whole list is the second argument of SilkTouchDrop, and the first argument is null.
        customDrop.addDrop(new SilkTouchDrop(null, dropsList));

        CustomDropManager.registerDrop(customDrop);
    }

    @Override
    public void registerCustomDrop(StateInfo stateInfo, RockType rockType) {
        registerCustomDrop(stateInfo.getState().func_177230_c(), stateInfo.getMeta(), rockType, Wrapper.ROCKS_COUNT);
    }
}
