/*
 * Lists the gem-like resource kinds. For an enabled kind, registerCustomDrop registers a custom
 * drop on a given block and meta that holds only a silk-touch drop of rocks of the given RockType,
 * with null as its other argument. The StateInfo overload takes the block and meta from the state
 * and uses Wrapper.ROCKS_COUNT.
 */
package ru.zallefen.improvedextraction.custom.resources;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;

import ru.zallefen.improvedextraction.Wrapper;
import ru.zallefen.improvedextraction.custom.ModItems;
import ru.zallefen.improvedextraction.custom.drop.CustomDrop;
import ru.zallefen.improvedextraction.custom.drop.CustomDropManager;
import ru.zallefen.improvedextraction.custom.drop.itemcontainers.IdItemContainer;
import ru.zallefen.improvedextraction.custom.drop.itemcontainers.ItemContainer;
import ru.zallefen.improvedextraction.custom.drop.orecontainers.OreContainer;
import ru.zallefen.improvedextraction.custom.drop.types.Drop;
import ru.zallefen.improvedextraction.custom.drop.types.SilkTouchDrop;
import ru.zallefen.improvedextraction.custom.resources.interfaces.IExtractableType;
import ru.zallefen.improvedextraction.utils.StateInfo;

public enum GemType implements IExtractableType {
    COAL(0, "coal"),
    REDSTONE(1, "redstone"),
    LAPIS(2, "lapis"),
    /**
     * Only QUARTZ and BIOTITE carry ore containers, which tie them to the NETHER and END rock
     * types; the other constants get zero-length arrays.
     */
    QUARTZ(3, "quartz", new OreContainer(RockType.NETHER, new ItemContainer(Blocks.field_150449_bY))),
    BIOTITE(4, "biotite", new OreContainer(RockType.END, new IdItemContainer("quark:biotite_ore", 0))),
    INFERIUM(5, "inferium"),
    PROSPERITY(6, "prosperity");

    private final int meta;
    private final String name;
    /**
     * Unlike the other fields, this one is package-private and not final, so code in the same
     * package can reassign it.
     */
    OreContainer[] oreContainers;
    private boolean enabled = true;

    GemType(int meta, String name, OreContainer... oreContainers) {
        this.meta = meta;
        this.name = name;
        this.oreContainers = oreContainers;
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

    public OreContainer[] getOreContainers() {
        return oreContainers;
    }

    /**
     * Values outside 0 to 6 fall back to COAL, because values() is indexed directly and each meta
     * matches its declaration order.
     */
    public static GemType byMeta(int meta) {
        if (meta < 0 || meta >= values().length)
            meta = 0;
        return values()[meta];
    }

    public void registerCustomDrop(Block block, int blockMeta, RockType rockType, int[] rocksCount) {
        // A disabled kind registers nothing, so setEnabled(false) only has an effect if it is
        // called before registration.
        if (!isEnabled()) return;

        CustomDrop customDrop = new CustomDrop(block, blockMeta);

        customDrop.addDrop(new SilkTouchDrop(null,
                new Drop(new ItemStack(ModItems.itemRock, 1, rockType.getMeta()), rocksCount)));

        CustomDropManager.registerDrop(customDrop);
    }

    @Override
    public void registerCustomDrop(StateInfo stateInfo, RockType rockType) {
        registerCustomDrop(stateInfo.getState().func_177230_c(), stateInfo.getMeta(), rockType, Wrapper.ROCKS_COUNT);
    }

}
