/*
 * Runs an automatic, powered cutting table with three slots: slot 0 holds input, slot 1 holds
 * output and slot 2 holds a cutting disk. Each server tick in which canWork passes and at least 80
 * energy is stored, it spends 80 energy and advances cutTime. When cutTime reaches maxCutTime (the
 * recipe's click count × 20), one input is cut into the recipe output and the disk takes one point
 * of damage. Energy arrives through receiveEnergy, limited per tick by an allowance that each tick
 * resets. The recipe for slot 0 is cached in result and resolved again on NBT read and when slot 0
 * gets a different item.
 */
package ru.zallefen.improvedextraction.tile;

import cofh.redstoneflux.api.IEnergyReceiver;

import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import ru.zallefen.improvedextraction.blocks.BlockAutoCuttingTable;
import ru.zallefen.improvedextraction.custom.ModItems;
import ru.zallefen.improvedextraction.custom.customrecipes.cuttingtable.CuttingTableManager;
import ru.zallefen.improvedextraction.custom.customrecipes.cuttingtable.CuttingTableRecipe;

public class TileEntityAutoCuttingTable extends TileEntity implements ITickable, ISidedInventory, IEnergyReceiver {
    
    /**
     * Top and sides reach the input and disk slots, while the bottom reaches only the output slot.
     */
    private static final int[] SLOTS_TOP = new int[]{0, 2};
    private static final int[] SLOTS_SIDES = new int[]{0, 2};
    private static final int[] SLOTS_BOTTOM = new int[]{1};
    
    /**
     * Energy spent on every working tick, and also the minimum stored energy needed to work at
     * all.
     */
    private static final int ENERGY_COST = 80;

    private NonNullList<ItemStack> items = NonNullList.func_191197_a(3, ItemStack.field_190927_a);

    private int energy = 0;
    private int maxEnergyStored = 10000;
    /**
     * Energy that may still be accepted before the next tick. It starts at 0, so nothing is
     * accepted before the first tick runs.
     */
    private int canReceiveEnergy = 0;

    /**
     * Cached recipe for the slot 0 item; null stops all work in canWork.
     */
    private CuttingTableRecipe result = null;
    private int maxCutTime = 0;
    private int cutTime = 0;
    private String customName;

    /**
     * This flag is not saved, so after a load the first working tick calls setState(true) again.
     */
    private boolean stateWorking;

    @Override
    public void func_145839_a(NBTTagCompound tag) {
        super.func_145839_a(tag);
        energy = tag.func_74762_e("Energy");
        cutTime = tag.func_74762_e("CutTime");
        maxCutTime = tag.func_74762_e("MaxCutTime");

        ItemStackHelper.func_191283_b(tag, items);

        // The recipe is not stored, so it is looked up again from the loaded input stack.
        result = CuttingTableManager.getResult(items.get(0));
    }

    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound tag) {
        tag.func_74768_a("Energy", energy);
        tag.func_74768_a("CutTime", cutTime);
        tag.func_74768_a("MaxCutTime", maxCutTime);

        ItemStackHelper.func_191282_a(tag, items);

        return super.func_189515_b(tag);
    }

    @Nullable
    @Override
    public SPacketUpdateTileEntity func_189518_D_() {
        NBTTagCompound tag = new NBTTagCompound();
        // The update packet carries the full save tag, so the client gets items, energy and
        // progress.
        func_189515_b(tag);
        return new SPacketUpdateTileEntity(field_174879_c, func_145832_p(), tag);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void onDataPacket(NetworkManager connection, SPacketUpdateTileEntity packet) {
        // Reading on the client also recomputes the client's cached result.
        func_145839_a(packet.func_148857_g());
    }

    @Override
    public NBTTagCompound func_189517_E_() {
        NBTTagCompound tag = new NBTTagCompound();
        func_189515_b(tag);
        return tag;
    }

    @Override
    public void handleUpdateTag(NBTTagCompound tag) {
        func_145839_a(tag);
    }

    @Override
    public NBTTagCompound getTileData() {
        NBTTagCompound tag = new NBTTagCompound();
        func_189515_b(tag);
        return tag;
    }

    @Override
    public void func_73660_a() {
        if (!field_145850_b.field_72995_K) {
            boolean updateBlock = false;
            // With 79 energy stored nothing advances, and a running machine switches to its idle
            // block state.
            if (canWork() && energy >= ENERGY_COST) {
                if (!stateWorking) {
                    stateWorking = true;
                    BlockAutoCuttingTable.setState(true, field_145850_b, field_174879_c);
                    updateBlock = true;
                }
                // Example: a recipe of 3 clicks gives maxCutTime 60, so one item costs 60 ticks
                // and 4800 energy.
                cutTime++;
                if (cutTime >= maxCutTime) {
                    cutOneItem();
                    cutTime = 0;
                }
                energy -= ENERGY_COST;
            } else {
                if (stateWorking) {
                    stateWorking = false;
                    BlockAutoCuttingTable.setState(false, field_145850_b, field_174879_c);
                    updateBlock = true;
                }
            }
            // The tile is only marked changed when the block state flips; the energy and cutTime
            // changes above do not trigger it.
            if (updateBlock) {
                func_70296_d();
            }
            // Energy intake allowed until the next tick
            canReceiveEnergy = ENERGY_COST * 2;
        }
    }

    /**
     * Needs an input, a recipe and a disk. The output slot must be empty, or hold a matching item
     * whose count after adding fits both 64 and that stack's maximum. Example: 60 in the output
     * plus a recipe output of 4 gives 64 and is allowed; 61 gives 65 and is blocked.
     */
    private boolean canWork() {
        if (items.get(0).func_190926_b()) {
            return false;
        }
        if (result == null) {
            return false;
        }
        if (items.get(2).func_190926_b()) {
            return false;
        }
        if (items.get(1).func_190926_b()) {
            return true;
        }
        if (!items.get(1).func_77969_a(result.getOutput())) {
            return false;
        }
        int resultCount = items.get(1).func_190916_E() + result.getOutput().func_190916_E();
        return resultCount <= func_70297_j_() && resultCount <= items.get(1).func_77976_d();
    }

    /**
     * The cached result is not cleared when the input runs out; canWork's empty-input check stops
     * work instead.
     */
    private void cutOneItem() {
        items.get(0).func_190918_g(1);
        if (items.get(1).func_190926_b()) {
            items.set(1, result.getOutput().func_77946_l());
        } else {
            items.get(1).func_190917_f(result.getOutput().func_190916_E());
        }
        // The disk is damaged by 1 using the world's random source and no player. A true return
        // means it broke, so the slot is emptied.
        if (items.get(2).func_96631_a(1, field_145850_b.field_73012_v, null)) {
            items.set(2, ItemStack.field_190927_a);
        }
    }

    public CuttingTableRecipe getResult() {
        return result;
    }

    @Override
    public int receiveEnergy(EnumFacing from, int maxReceive, boolean simulate) {
        if (!field_145850_b.field_72995_K && canConnectEnergy(from)) {
            // The amount taken is the free space clamped to between 0 and the smaller of the tick
            // allowance and maxReceive. Example: 9950 stored, allowance 160, offer 1000 gives 50.
            // From empty it gives 160, after which the allowance is 0 and further calls this tick
            // return 0. A simulate call changes neither energy nor the allowance.
            int canReceive = getMaxEnergyStored(from) - getEnergyStored(from);
            canReceive = MathHelper.func_76125_a(canReceive, 0, Math.min(canReceiveEnergy, Math.max(maxReceive, 0)));
            if (!simulate) {
                energy += canReceive;
                canReceiveEnergy -= canReceive;
            }
            return canReceive;
        }
        return 0;
    }

    @Override
    public int getEnergyStored(EnumFacing from) {
        return energy;
    }

    @Override
    public int getMaxEnergyStored(EnumFacing from) {
        return maxEnergyStored;
    }

    @Override
    public boolean canConnectEnergy(EnumFacing from) {
        // Only the face's axis is checked, so opposite faces always connect alike.
        return from.func_176740_k().func_176722_c();
    }

    @Override
    public int[] func_180463_a(EnumFacing side) {
        return side == EnumFacing.UP ? SLOTS_TOP : side == EnumFacing.DOWN ? SLOTS_BOTTOM : SLOTS_SIDES;
    }

    @Override
    public boolean func_180462_a(int index, ItemStack itemStackIn, EnumFacing direction) {
        // Insertion follows the slot check at the end of the class: disks go only into slot 2 and
        // anything else only into slot 0, whatever the direction.
        return func_94041_b(index, itemStackIn);
    }

    @Override
    public boolean func_180461_b(int index, ItemStack stack, EnumFacing direction) {
        return true;
    }

    @Override
    public int func_70302_i_() {
        return items.size();
    }

    @Override
    public boolean func_191420_l() {
        for (ItemStack stack : items) {
            if (!stack.func_190926_b()) {
                return false;
            }
        }
        return true;
    }

    @Nullable
    @Override
    public ItemStack func_70301_a(int index) {
        return items.get(index);
    }

    @Nullable
    @Override
    public ItemStack func_70298_a(int index, int count) {
        return ItemStackHelper.func_188382_a(items, index, count);
    }

    @Nullable
    @Override
    public ItemStack func_70304_b(int index) {
        return ItemStackHelper.func_188383_a(items, index);
    }

    @Override
    public void func_70299_a(int index, ItemStack stack) {
        // The match is taken against the previous stack, so topping up slot 0 with the same item
        // keeps cutting progress.
        boolean sameItem = stack.func_77969_a(items.get(index)) && ItemStack.func_77970_a(stack, items.get(index));
        items.set(index, stack);
        // Stacks above 64 are cut down to 64 after being stored.
        if (!stack.func_190926_b() && stack.func_190916_E() > func_70297_j_()) {
            stack.func_190920_e(func_70297_j_());
        }
        // A different slot 0 item, including an empty one, resets progress and re-resolves the
        // recipe. Example: a recipe of 5 clicks gives maxCutTime 100 ticks; with no recipe it is
        // 0.
        if (index == 0 && !sameItem) {
            result = CuttingTableManager.getResult(stack);
            cutTime = 0;
            maxCutTime = result == null ? 0 : result.getClickCount() * 20;
            func_70296_d();
        }
    }

    @Override
    public int func_70297_j_() {
        return 64;
    }

    @Override
    public boolean func_70300_a(EntityPlayer player) {
        // Usable only while this tile is still the one at its position and the player's distance
        // measure from the block centre is at most 64.
        return this.field_145850_b.func_175625_s(this.field_174879_c) == this && player.func_70092_e(this.field_174879_c.func_177958_n() + 0.5, this.field_174879_c.func_177956_o() + 0.5, this.field_174879_c.func_177952_p() + 0.5) <= 64.0D;
    }

    @Override
    public void func_174889_b(EntityPlayer player) {
    }

    @Override
    public void func_174886_c(EntityPlayer player) {
    }

    @Override
    public boolean func_94041_b(int index, ItemStack stack) {
        return stack.func_77973_b() == ModItems.itemCuttingDisk ? index == 2 : index == 0;
    }

    /**
     * Field ids 0–3 map to cutTime, maxCutTime, energy and maxEnergyStored, matching the count of
     * 4 returned below. Unknown ids read as 0 and writes to them are ignored.
     */
    @Override
    public int func_174887_a_(int id) {
        switch (id) {
            case 0:
                return cutTime;
            case 1:
                return maxCutTime;
            case 2:
                return energy;
            case 3:
                return maxEnergyStored;
            default:
                return 0;
        }
    }

    @Override
    public void func_174885_b(int id, int value) {
        switch (id) {
            case 0:
                cutTime = value;
                break;
            case 1:
                maxCutTime = value;
                break;
            case 2:
                energy = value;
                break;
            case 3:
                maxEnergyStored = value;
                break;
            default:
                break;
        }
    }

    @Override
    public int func_174890_g() {
        return 4;
    }

    @Override
    public void func_174888_l() {
        // Only the slots are emptied; the cached result and progress stay.
        items.clear();
    }

    @Override
    public String func_70005_c_() {
        // The default name is a translation key, which is why the display name below translates it
        // while custom names are shown as written.
        return func_145818_k_() ? customName : "container.auto_cutting_table";
    }

    @Override
    public ITextComponent func_145748_c_() {
        if (func_145818_k_()) {
            return new TextComponentString(func_70005_c_());
        } else {
            return new TextComponentTranslation(func_70005_c_());
        }
    }

    @Override
    public boolean func_145818_k_() {
        return customName != null && !customName.isEmpty();
    }

    public void setCustomInventoryName(String customName) {
        this.customName = customName;
    }
}
