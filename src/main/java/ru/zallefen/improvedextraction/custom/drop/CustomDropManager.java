/*
 * Builds and stores the custom harvest drops for ore blocks, stone, cobblestone, mossy blocks,
 * dirt-like blocks and a few fixed vanilla blocks, and finds the one that applies to a harvest
 * event. register first scans every block state that StateInfo reports as "ore" and lets the
 * metal, crystal and gem types register drops for it. It then adds rock drops for each enabled
 * rock type, then the fixed vanilla drops, then ore drops from each type's ore containers. Drops
 * built here go through registerDrop, which skips blacklisted blocks and replaces an earlier entry
 * with the same block and meta, so later registrations win.
 */
package ru.zallefen.improvedextraction.custom.drop;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.oredict.OreDictionary;
import net.minecraftforge.registries.GameData;

import ru.zallefen.improvedextraction.Wrapper;
import ru.zallefen.improvedextraction.blocks.BlockCustomCobblestone;
import ru.zallefen.improvedextraction.config.ModConfig;
import ru.zallefen.improvedextraction.custom.ModItems;
import ru.zallefen.improvedextraction.custom.drop.itemcontainers.IItemContainer;
import ru.zallefen.improvedextraction.custom.drop.orecontainers.MetalOreContainer;
import ru.zallefen.improvedextraction.custom.drop.orecontainers.OreContainer;
import ru.zallefen.improvedextraction.custom.drop.types.ChanceDrop;
import ru.zallefen.improvedextraction.custom.drop.types.Drop;
import ru.zallefen.improvedextraction.custom.drop.types.DropsArray;
import ru.zallefen.improvedextraction.custom.drop.types.DropsList;
import ru.zallefen.improvedextraction.custom.drop.types.GroupDrop;
import ru.zallefen.improvedextraction.custom.drop.types.RemovingDrop;
import ru.zallefen.improvedextraction.custom.drop.types.ReplacingDrop;
import ru.zallefen.improvedextraction.custom.drop.types.SilkTouchDrop;
import ru.zallefen.improvedextraction.custom.resources.CrystalType;
import ru.zallefen.improvedextraction.custom.resources.GemType;
import ru.zallefen.improvedextraction.custom.resources.MetalType;
import ru.zallefen.improvedextraction.custom.resources.RockType;
import ru.zallefen.improvedextraction.utils.StateInfo;

public class CustomDropManager {
    /**
     * Kept in registration order and searched linearly by getCustomDrop, so the first matching
     * entry wins.
     */
    private static LinkedList<CustomDrop> customDrops = new LinkedList<CustomDrop>();

    public static void registerDrop(CustomDrop customDrop) {
        // Blacklist entries are the registry name, a colon and a meta. A drop for meta 2 is
        // skipped when either the ":2" entry or the ":-1" entry is listed, and the ":-1" entry
        // blocks every meta of that block.
        if (ModConfig.black_list.contains(customDrop.getBlock().getRegistryName() + ":" + customDrop.getBlockMeta())
                || ModConfig.black_list.contains(customDrop.getBlock().getRegistryName() + ":-1"))
        {
            return;
        }
        // a new drop replaces any earlier one for the same block and meta
        Iterator<CustomDrop> iter = customDrops.iterator();
        while (iter.hasNext()) {
            CustomDrop cd = iter.next();
            // Only an exact meta match is removed, so a -1 entry and a meta-specific entry for the
            // same block can both stay, and whichever came first is found first.
            if (customDrop.getBlock() == cd.getBlock() &&
                    customDrop.getBlockMeta() == cd.getBlockMeta()) {
                iter.remove();
            }
        }
        customDrops.add(customDrop);
    }

    public static void register() {
        // Every registered block state is checked on its own, so each meta variant of an ore block
        // can register separately.
        for (IBlockState state: GameData.getBlockStateIDMap()) {
            StateInfo stateInfo = new StateInfo(state);
            if (stateInfo.is("ore")) {
                // The rock type defaults to stone unless the state also matches "nether" or,
                // failing that, "end".
                RockType rockType = RockType.STONE;
                if (stateInfo.is("nether")) {
                    rockType = RockType.NETHER;
                }
                else if (stateInfo.is("end")) {
                    rockType = RockType.END;
                }
                // find stops the metal search after the first alias match, so a state registers
                // with at most one metal type. The crystal and gem loops below still run, so one
                // state may register for a metal, a crystal and a gem.
                boolean find = false;
                for (MetalType metalType: MetalType.values()) {
                    if (find) {
                        break;
                    }
                    for (String alias: metalType.getAliases().get()) {
                        if (stateInfo.is(alias)) {
                            metalType.registerCustomDrop(stateInfo, rockType);
                            find = true;
                            break;
                        }
                    }
                }
                for (CrystalType crystalType: CrystalType.values()) {
                    if (stateInfo.is(crystalType.func_176610_l())) {
                        crystalType.registerCustomDrop(stateInfo, rockType);
                        break;
                    }
                }
                for (GemType gemType: GemType.values()) {
                    if (stateInfo.is(gemType.func_176610_l())) {
                        gemType.registerCustomDrop(stateInfo, rockType);
                        break;
                    }
                }
            }
        }

        CustomDrop customDrop;

        // Rock drops are built only for enabled rock types.
        for (RockType type: RockType.values()) {
            if (type.isEnabled()) {
                for (IItemContainer stoneContainer: type.getStoneContainers()) {
                    for (ItemStack itemStack: stoneContainer.getItems())
                        if (itemStack.func_77973_b() instanceof ItemBlock) {
                            ItemBlock itemBlock = (ItemBlock) itemStack.func_77973_b();
                            // The drop's meta is the stack's func_77952_i value, the same value
                            // ItemData keeps as data.
                            customDrop = new CustomDrop(itemBlock.func_179223_d(), itemStack.func_77952_i());
                            DropsList dropsList = new DropsList();
                            // With the COBBLESTONE drop type, the RemovingDrop steps name every
                            // cobblestone block of this type; otherwise they name the stone block
                            // itself. In both cases Wrapper.ROCKS_COUNT rocks of the type's meta
                            // follow.
                            if (type.getDropType() == RockType.DropType.COBBLESTONE) {
                                for (ItemStack cobblestone: type.getCobblestoneContainer().getItems()) {
                                    if (cobblestone.func_77973_b() instanceof ItemBlock)
                                        dropsList.add(new RemovingDrop(new ItemData(
                                                ((ItemBlock)cobblestone.func_77973_b()).func_179223_d(), cobblestone.func_77952_i())));
                                }
                            }
                            else {
                                dropsList.add(new RemovingDrop(new ItemData(itemBlock.func_179223_d(),
                                        itemStack.func_77952_i())));
                            }
                            dropsList.add(new Drop(new ItemStack(ModItems.itemRock, 1, type.getMeta()), Wrapper.ROCKS_COUNT));
                            // Every drop built in this method is wrapped in a SilkTouchDrop with a
                            // null first argument.
                            customDrop.addDrop(new SilkTouchDrop(null, dropsList));
                            // initCustomDrop gets the drop before registerDrop stores it.
                            type.initCustomDrop(itemBlock, customDrop);
                            registerDrop(customDrop);
                        }
                }
                // Each cobblestone block of the type gets its own drop: a ReplacingDrop that pairs
                // the block's ItemData with rocks counted by BlockCustomCobblestone.randomCount.
                for (ItemStack cobblestone: type.getCobblestoneContainer().getItems()) {
                    if (cobblestone.func_77973_b() instanceof ItemBlock) {
                        Block block = ((ItemBlock)cobblestone.func_77973_b()).func_179223_d();
                        customDrop = new CustomDrop(block, cobblestone.func_77952_i());
                        customDrop.addDrop(new SilkTouchDrop(null,
                                new ReplacingDrop(new ItemData(block, cobblestone.func_77952_i()),
                                        new Drop(new ItemStack(ModItems.itemRock,1,type.getMeta()), BlockCustomCobblestone.randomCount))));
                        registerDrop(customDrop);
                    }
                }
            }
        }

        // This entry uses the wildcard meta. Its three steps are rocks, a ChanceDrop of 0.5 on one
        // extra block item, and a RemovingDrop of the block itself.
        customDrop = new CustomDrop(Blocks.field_150341_Y);
        customDrop.addDrop(new SilkTouchDrop(null, new DropsArray(new Drop(new ItemStack(ModItems.itemRock), BlockCustomCobblestone.randomCount),
                new ChanceDrop(new Drop(new ItemStack(Blocks.field_150395_bd), 1), 0.5F),
                new RemovingDrop(new ItemData(Blocks.field_150341_Y)))));
        registerDrop(customDrop);

        // Every "blockMossy" ore-dictionary entry that is an ItemBlock gets the same three steps,
        // keyed by its own meta.
        for (ItemStack itemStack: OreDictionary.getOres("blockMossy")) {
            if (itemStack.func_77973_b() instanceof ItemBlock) {
                Block block = ((ItemBlock)itemStack.func_77973_b()).func_179223_d();
                customDrop = new CustomDrop(block, itemStack.func_77952_i());
                customDrop.addDrop(new SilkTouchDrop(null, new DropsArray(new Drop(new ItemStack(ModItems.itemRock), BlockCustomCobblestone.randomCount),
                        new ChanceDrop(new Drop(new ItemStack(Blocks.field_150395_bd), 1), 0.5F),
                        new RemovingDrop(ItemData.byItem(itemStack)))));
                registerDrop(customDrop);
            }
        }

        customDrop = new CustomDrop(Blocks.field_150351_n);
        customDrop.addDrop(new SilkTouchDrop(null, new ReplacingDrop(new ItemData(Blocks.field_150351_n), new Drop(new ItemStack(ModItems.itemSmallRock), 3, 4, 4, 5, 6))));
        registerDrop(customDrop);

        customDrop = new CustomDrop(Blocks.field_150354_m);
        // The ChanceDrop with 0.005 wraps the whole ReplacingDrop, not only the item that replaces
        // the block.
        customDrop.addDrop(new SilkTouchDrop(null, new ChanceDrop(new ReplacingDrop(new ItemData(Blocks.field_150354_m),
                new Drop(new ItemStack(ModItems.itemFishSkeleton))),0.005F)));
        registerDrop(customDrop);

        final Block dirtBlocks[] = new Block[] {Blocks.field_150346_d, Blocks.field_150349_c, Blocks.field_185774_da,
                Blocks.field_150391_bh, Blocks.field_150458_ak};
        for (Block dirt: dirtBlocks) {
            // This anonymous subclass gates each event: isSuitable passes when nextInt(100) is 0
            // through 19, 20 values out of 100. When the roll fails, getCustomDrop moves on to
            // later entries and returns null if none match.
            customDrop = new CustomDrop(dirt) {
                @Override
                public boolean isSuitable(BlockEvent.HarvestDropsEvent event) {
                    return Wrapper.RANDOM.nextInt(100) < 20;
                }
            };
            // The ChanceDrop with 0.2 is a second roll on top of isSuitable. The GroupDrop's
            // addItem numbers sum to 11 (4+4+1+1+1).
            customDrop.addDrop(new SilkTouchDrop(null,
                    new ChanceDrop(new DropsArray(new GroupDrop()
                            .addItem(new Drop(new ItemStack(ModItems.itemSmallRock)), 4)
                            .addItem(new Drop(new ItemStack(ModItems.itemRock)), 4)
                            .addItem(new Drop(new ItemStack(ModItems.itemRock,1,1)), 1)
                            .addItem(new Drop(new ItemStack(ModItems.itemRock,1,2)), 1)
                            .addItem(new Drop(new ItemStack(ModItems.itemRock,1,3)), 1),
                            new RemovingDrop(new ItemData(dirt)),
                            new RemovingDrop(new ItemData(Blocks.field_150346_d))),
                            0.2F)));
            registerDrop(customDrop);
        }

        // Ore drops from the configured containers come last. Each type's registerCustomDrop gets
        // the block, its meta, the rock type the container gives for that block and the rock
        // counts; metal types also get the fragment count.
        for (MetalType metalType: MetalType.values()) {
            for (MetalOreContainer oreContainer: metalType.getOreContainers()) {
                for (ItemStack item: oreContainer.getItemContainer().getItems()) {
                    if (item.func_77973_b() instanceof ItemBlock) {
                        Block block = ((ItemBlock)item.func_77973_b()).func_179223_d();
                        metalType.registerCustomDrop(block, item.func_77952_i(), oreContainer.getRockType(block),
                                oreContainer.getRockCounts(), oreContainer.getFragmentsCount());
                    }
                }
            }
        }
        for (CrystalType crystalType: CrystalType.values()) {
            for (OreContainer oreContainer: crystalType.getOreContainers()) {
                for (ItemStack item: oreContainer.getItemContainer().getItems()) {
                    if (item.func_77973_b() instanceof ItemBlock) {
                        Block block = ((ItemBlock)item.func_77973_b()).func_179223_d();
                        crystalType.registerCustomDrop(block, item.func_77952_i(), oreContainer.getRockType(block),
                                oreContainer.getRockCounts());
                    }
                }
            }
        }
        for (GemType gemType: GemType.values()) {
            for (OreContainer oreContainer: gemType.getOreContainers()) {
                for (ItemStack item: oreContainer.getItemContainer().getItems()) {
                    if (item.func_77973_b() instanceof ItemBlock) {
                        Block block = ((ItemBlock)item.func_77973_b()).func_179223_d();
                        gemType.registerCustomDrop(block, item.func_77952_i(), oreContainer.getRockType(block),
                                oreContainer.getRockCounts());
                    }
                }
            }
        }
    }

    /**
     * Matches on block identity, then on meta unless the entry holds -1, then on isSuitable. For
     * example, an entry for meta 2 does not match a state whose func_176201_c value is 0.
     */
    public static CustomDrop getCustomDrop(BlockEvent.HarvestDropsEvent event) {
        for (CustomDrop customDrop: customDrops) {
            if (customDrop.getBlock() == event.getState().func_177230_c() &&
                    (customDrop.getBlockMeta() == -1 || customDrop.getBlockMeta() == event.getState().func_177230_c().func_176201_c(event.getState())) &&
                    customDrop.isSuitable(event)) {
                return customDrop;
            }
        }
        return null;
    }

    /**
     * Compares only the item and the func_77952_i value, ignoring stack size, and returns true on
     * the first such stack.
     */
    private static boolean isContainsDrop(List<ItemStack> list, ItemStack item) {
        for (ItemStack itemStack: list) {
            if (itemStack.func_77973_b() == item.func_77973_b() &&
                    itemStack.func_77952_i() == item.func_77952_i()) {
                return true;
            }
        }
        return false;
    }
}
