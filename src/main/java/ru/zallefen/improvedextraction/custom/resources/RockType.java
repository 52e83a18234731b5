package ru.zallefen.improvedextraction.custom.resources;

import net.minecraft.init.Blocks;
import net.minecraft.item.ItemBlock;

import ru.zallefen.improvedextraction.custom.drop.CustomDrop;
import ru.zallefen.improvedextraction.custom.drop.itemcontainers.IItemContainer;
import ru.zallefen.improvedextraction.custom.drop.itemcontainers.ItemContainer;
import ru.zallefen.improvedextraction.custom.drop.itemcontainers.OreDictionaryItemContainer;
import ru.zallefen.improvedextraction.custom.resources.interfaces.IResourceType;

/**
 * Meta must equal declaration position for byMeta. Plain stone drops vanilla cobblestone; every
 * other rock drops its own block, and its cobblestone is the custom cobblestone variant registered
 * under its ore dictionary name.
 */
public enum RockType implements IResourceType {
    STONE(0, "stone", 0xFF7F7F7F, DropType.COBBLESTONE,
            new ItemContainer(Blocks.field_150347_e),
            new ItemContainer(Blocks.field_150348_b, 0)),
    GRANITE(1, "granite", 0xFF9A6B5A, DropType.STONE,
            new OreDictionaryItemContainer("cobblestoneGranite"),
            new ItemContainer(Blocks.field_150348_b, 1)),
    DIORITE(2, "diorite", 0xFFC8C8C8, DropType.STONE,
            new OreDictionaryItemContainer("cobblestoneDiorite"),
            new ItemContainer(Blocks.field_150348_b, 3)),
    ANDESITE(3, "andesite", 0xFF868686, DropType.STONE,
            new OreDictionaryItemContainer("cobblestoneAndesite"),
            new ItemContainer(Blocks.field_150348_b, 5)),
    NETHER(4, "nether", 0xFF6F3535, DropType.STONE,
            new OreDictionaryItemContainer("cobblestoneNether"),
            new ItemContainer(Blocks.field_150424_aL)),
    END(5, "end", 0xFFDDDFA5, DropType.STONE,
            new OreDictionaryItemContainer("cobblestoneEnd"),
            new ItemContainer(Blocks.field_150377_bs)),
    BASALT(6, "basalt", 0xFF3A3A3E, DropType.STONE,
            new OreDictionaryItemContainer("cobblestoneBasalt"),
            new OreDictionaryItemContainer("stoneBasalt")),
    MARBLE(7, "marble", 0xFFE8E6E1, DropType.STONE,
            new OreDictionaryItemContainer("cobblestoneMarble"),
            new OreDictionaryItemContainer("stoneMarble"),
            new OreDictionaryItemContainer("stoneMarmor")),
    LIMESTONE(8, "limestone", 0xFFC9BE9E, DropType.STONE,
            new OreDictionaryItemContainer("cobblestoneLimestone"),
            new OreDictionaryItemContainer("stoneLimestone"));

    private final int meta;
    private final String name;
    private int color;
    private DropType dropType;
    private IItemContainer cobblestoneContainer;
    private IItemContainer[] stoneContainers;
    private boolean enabled = true;

    RockType(int meta, String name, int color, DropType dropType,
             IItemContainer cobblestoneContainer,
             IItemContainer... stoneContainers) {
        this.meta = meta;
        this.name = name;
        this.color = color;
        this.dropType = dropType;
        this.cobblestoneContainer = cobblestoneContainer;
        this.stoneContainers = stoneContainers;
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

    /**
     * The tint of ore fragments found in this rock.
     */
    public int getColor() {
        return color;
    }

    @Override
    public String toString() {
        return name;
    }

    public IItemContainer[] getStoneContainers() {
        return stoneContainers;
    }

    public IItemContainer getCobblestoneContainer() {
        return cobblestoneContainer;
    }

    public DropType getDropType() {
        return dropType;
    }

    public static RockType byMeta(int meta) {
        // Out-of-range meta returns STONE.
        if (meta < 0 || meta >= values().length)
            meta = 0;
        return values()[meta];
    }

    /**
     * Called with the rule for one of this type's stone blocks before it is registered, so a rock
     * type can add to it. No rock type adds anything yet.
     */
    public void initCustomDrop(ItemBlock itemBlock, CustomDrop customDrop) {
    }

    /**
     * What the stone block itself drops without silk touch: cobblestone, or the stone block.
     */
    public enum DropType {
        COBBLESTONE,
        STONE
    }
}
