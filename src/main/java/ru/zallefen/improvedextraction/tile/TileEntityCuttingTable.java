/*
 * Runs a manual cutting table holding one item at a time. Each accepted processClick raises
 * clickCount toward the recipe's click count, with at least 1000 ms between counted clicks. On
 * reaching the count, the server replaces the item with the recipe output. Only the item is saved;
 * loading goes through setItem, which resolves the recipe again and resets the count to 0. setItem
 * also marks the tile changed and sends a block update, so clients receive the update tag.
 */
package ru.zallefen.improvedextraction.tile;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import ru.zallefen.improvedextraction.Wrapper;
import ru.zallefen.improvedextraction.custom.customrecipes.cuttingtable.CuttingTableManager;
import ru.zallefen.improvedextraction.custom.customrecipes.cuttingtable.CuttingTableRecipe;

public class TileEntityCuttingTable extends TileEntity {

    /**
     * Minimum gap in milliseconds of wall-clock time between counted clicks.
     */
    private static final int CLICK_DELAY = 1000;

    private ItemStack item = ItemStack.field_190927_a;
    private CuttingTableRecipe tableResult;

    private int clickCount = 0;
    /**
     * Not saved, so the click delay starts over after a reload.
     */
    private long lastClickTime = 0;

    @Override
    public void func_145839_a(NBTTagCompound tag) {
        super.func_145839_a(tag);
        // The save leaves out "Item" for an empty table, so a missing key loads as empty.
        if (tag.func_74764_b("Item")) {
            setItem(new ItemStack(tag.func_74775_l("Item")));
        } else {
            setItem(ItemStack.field_190927_a);
        }
    }

    @Override
    @Nonnull
    public NBTTagCompound func_189515_b(NBTTagCompound tag) {
        if (!item.func_190926_b()) {
            tag.func_74782_a("Item", item.serializeNBT());
        }

        return super.func_189515_b(tag);
    }

    @Nullable
    @Override
    public SPacketUpdateTileEntity func_189518_D_() {
        // The packet holds the same tag as the save, which is just the item.
        return new SPacketUpdateTileEntity(field_174879_c, func_145832_p(), func_189517_E_());
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void onDataPacket(NetworkManager connection, SPacketUpdateTileEntity packet) {
        func_145839_a(packet.func_148857_g());
    }

    @Nonnull
    @Override
    public NBTTagCompound func_189517_E_() {
        NBTTagCompound tag = new NBTTagCompound();
        func_189515_b(tag);
        return tag;
    }

    @Override
    public void handleUpdateTag(@Nonnull NBTTagCompound tag) {
        func_145839_a(tag);
    }

    @Nonnull
    @Override
    public NBTTagCompound getTileData() {
        NBTTagCompound tag = new NBTTagCompound();
        func_189515_b(tag);
        return tag;
    }

    public ItemStack getItem() {
        return item;
    }

    public boolean hasItem() {
        return !item.func_190926_b();
    }

    public boolean processClick() {
        // The comparison is inclusive: with the last click at t, a click at t+1000 is rejected and
        // one at t+1001 is accepted. Rejected clicks do not move the timer.
        if (lastClickTime + CLICK_DELAY >= System.currentTimeMillis()) {
            return false;
        }

        // The time is recorded even when no recipe applies and false is returned.
        lastClickTime = System.currentTimeMillis();

        if (tableResult != null) {
            clickCount++;

            // Particles use the held item's id and damage so they look like that item.
            field_145850_b.func_175688_a(EnumParticleTypes.ITEM_CRACK, field_174879_c.func_177958_n() + 0.5, field_174879_c.func_177956_o() + 1.2, field_174879_c.func_177952_p() + 0.5, (Wrapper.RANDOM.nextFloat() - 0.5) / 5, (Wrapper.RANDOM.nextFloat() - 0.5) / 5, (Wrapper.RANDOM.nextFloat() - 0.5) / 5, Item.func_150891_b(getItem().func_77973_b()), getItem().func_77952_i());

            if (clickCount >= tableResult.getClickCount()) {
                // Only the server swaps in the output. setItem then looks up a recipe for the
                // output itself, so the output can be cut further.
                if (!func_145831_w().field_72995_K) {
                    ItemStack output = tableResult.getOutput().func_77946_l();
                    resetProcess();
                    setItem(output);
                }
                // A null player means the sound is played for every nearby player.
                field_145850_b.func_184148_a(null, field_174879_c.func_177958_n() + 0.5, field_174879_c.func_177956_o() + 1.2, field_174879_c.func_177952_p() + 0.5, SoundEvents.field_187665_Y, SoundCategory.PLAYERS, 1.0F, 1.5F);
            } else {
                field_145850_b.func_184148_a(null, field_174879_c.func_177958_n() + 0.5, field_174879_c.func_177956_o() + 1.2, field_174879_c.func_177952_p() + 0.5, SoundEvents.field_187561_bM, SoundCategory.PLAYERS, 1.0F, 3.0F);
            }

            return true;
        }

        return false;
    }

    public CuttingTableRecipe getTableResult() {
        return tableResult;
    }

    public int getClickCount() {
        return clickCount;
    }

    private void resetProcess() {
        tableResult = null;
        clickCount = 0;
    }

    /**
     * An empty stack clears the recipe and progress. Any other stack is stored with count 1, its
     * recipe is looked up, and progress restarts at 0.
     */
    public void setItem(ItemStack item) {
        if (item.func_190926_b()) {
            this.item = ItemStack.field_190927_a;
            resetProcess();
        } else {
            ItemStack is = item.func_77946_l();
            is.func_190920_e(1);
            this.item = is;
            tableResult = CuttingTableManager.getResult(is);
            clickCount = 0;
        }
        func_70296_d();
        // The world is checked because setItem is also reached from NBT reading. Flag 3 sends the
        // block update to clients.
        if (field_145850_b != null) {
            IBlockState state = field_145850_b.func_180495_p(field_174879_c);
            field_145850_b.func_184138_a(field_174879_c, state, state, 3);
        }
    }
}
