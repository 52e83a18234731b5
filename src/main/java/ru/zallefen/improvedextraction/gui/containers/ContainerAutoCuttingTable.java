/*
 * Container for the auto cutting table. It lays out the tile's three slots and the player's 36
 * slots, moves stacks between them on shift-click, and keeps four tile values in step.
 * func_75142_b caches those values and tells each listener only the ids whose value changed.
 * func_75137_b writes a received id and value straight into the tile, where the GUI reads them.
 */
package ru.zallefen.improvedextraction.gui.containers;

import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IContainerListener;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import ru.zallefen.improvedextraction.custom.ModItems;
import ru.zallefen.improvedextraction.gui.containers.slots.SlotAutoCuttingTableDisk;
import ru.zallefen.improvedextraction.gui.containers.slots.SlotAutoCuttingTableOutput;
import ru.zallefen.improvedextraction.tile.TileEntityAutoCuttingTable;

public class ContainerAutoCuttingTable extends Container
{
    /**
     * Container index ranges: tile slots occupy 0 to 2, player slots 3 to 38.
     */
    public static int FIRST_RECIPE_SLOT = 0;
    public static int NUM_RECIPE_SLOT = 3;

    public static int FIRST_INVENTORY_SLOT = 3;
    public static int NUM_INVENTORY_SLOT = 36;

    private TileEntityAutoCuttingTable te;

    /**
     * Last values sent to listeners, compared in func_75142_b so unchanged ids are not resent;
     * they start at 0.
     */
    private int cutTime;
    private int maxCutTime;
    private int energy;
    private int maxStoredEnergy;

    public ContainerAutoCuttingTable(InventoryPlayer playerInv, TileEntityAutoCuttingTable tileEntity)
    {
        this.te = tileEntity;
        // Tile slot 0 is a plain input slot, 1 the output slot and 2 the disk slot; the
        // shift-click code relies on these indices.
        this.func_75146_a(new Slot(te, 0, 55, 35));
        this.func_75146_a(new SlotAutoCuttingTableOutput(playerInv.field_70458_d, te, 1,116, 35));
        this.func_75146_a(new SlotAutoCuttingTableDisk(te, 2, 34, 35));

        // Player inventory indices 9 to 35 become container slots 3 to 29 on an 18-pixel grid.
        // Hotbar indices 0 to 8 then become slots 30 to 38.
        for(int y=0; y < 3; y++)
            for(int x=0; x < 9; x++)
                this.func_75146_a(new Slot(playerInv, x + y * 9 + 9,  8 + x * 18, 84 + y * 18));

        for(int x=0; x < 9; x++)
            this.func_75146_a(new Slot(playerInv, x, 8 + x * 18, 142));
    }

    @Override
    public void func_75132_a(IContainerListener listener)
    {
        super.func_75132_a(listener);
        // A newly added listener receives the whole tile state at once, because the cached fields
        // only drive later change checks.
        listener.func_175173_a(this, this.te);
    }

    @Override
    public void func_75142_b()
    {
        super.func_75142_b();

        // Each listener is told of every id whose tile value differs from the cache. The cache is
        // refreshed only after the loop, so all listeners get the same changes.
        for (IContainerListener listener : this.field_75149_d)
        {
            if (this.cutTime != this.te.func_174887_a_(0))
                listener.func_71112_a(this, 0, this.te.func_174887_a_(0));

            if (this.maxCutTime != this.te.func_174887_a_(1))
                listener.func_71112_a(this, 1, this.te.func_174887_a_(1));

            if (this.energy != this.te.func_174887_a_(2))
                listener.func_71112_a(this, 2, this.te.func_174887_a_(2));

            if (this.maxStoredEnergy!= this.te.func_174887_a_(3))
                listener.func_71112_a(this, 3, this.te.func_174887_a_(3));
        }

        this.cutTime = this.te.func_174887_a_(0);
        this.maxCutTime = this.te.func_174887_a_(1);
        this.energy = this.te.func_174887_a_(2);
        this.maxStoredEnergy = this.te.func_174887_a_(3);
    }

    @SideOnly(Side.CLIENT)
    public void func_75137_b(int id, int data)
    {
        this.te.func_174885_b(id, data);
    }

    @Override
    public boolean func_75145_c(EntityPlayer player)
    {
        return this.te.func_70300_a(player);
    }

    @Nullable
    @Override
    public ItemStack func_82846_b(EntityPlayer player, int index)
    {
        // Returns a copy of the stack as it was before the move, or the empty stack when nothing
        // could move.
        ItemStack previous = ItemStack.field_190927_a;
        Slot slot = this.field_75151_b.get(index);

        if (slot != null && slot.func_75216_d())
        {
            ItemStack current = slot.func_75211_c();
            previous = current.func_77946_l();

            // A stack from a tile slot goes to the player range, which starts at the tile's size
            // and is 36 slots long.
            if (index < this.te.func_70302_i_())
            {
                if (!this.func_75135_a(current, this.te.func_70302_i_(), NUM_INVENTORY_SLOT + this.te.func_70302_i_(), true))
                    return ItemStack.field_190927_a;
            }
            else
            {
                // From the player side, cutting disks may go only to slot 2 and any other item
                // only to slot 0, so shift-click never targets output slot 1.
                if (current.func_77973_b() == ModItems.itemCuttingDisk)
                {
                    if (!this.func_75135_a(current, 2, 3, false))
                        return ItemStack.field_190927_a;
                }
                else if (!this.func_75135_a(current, 0, 1, false))
                    return ItemStack.field_190927_a;
            }

            // An emptied slot is given the empty stack; otherwise func_75218_e is called on the
            // slot.
            if (current.func_190926_b())
                slot.func_75215_d(ItemStack.field_190927_a);
            else
                slot.func_75218_e();

            // Equal counts mean nothing moved. Otherwise, for example, 64 before and 24 left means
            // 40 moved, and the slot is handed a 40-item copy.
            if (current.func_190916_E() == previous.func_190916_E())
                return ItemStack.field_190927_a;

            // The slot is handed what was taken out, as when it is taken with the mouse.
            slot.func_190901_a(player, previous.func_77946_l().func_77979_a(previous.func_190916_E() - current.func_190916_E()));
        }

        return previous;
    }
}
