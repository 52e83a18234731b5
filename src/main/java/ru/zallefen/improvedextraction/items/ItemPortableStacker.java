/*
 * Item that stores picked-up items as NBT under "StackerItemStacks" and converts them into
 * StackerManager recipe outputs. processEvent receives a pickup event and the stacker stack. It
 * empties the picked-up entity's stack and merges those items with stored entries of the same item
 * and func_77952_i value. It then turns whole multiples of the recipe input into output copies and
 * writes the remainder back to the tag. func_77659_a, used in the main hand while func_70093_af
 * holds, gives all stored stacks back to the player.
 */
package ru.zallefen.improvedextraction.items;

import java.util.LinkedList;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.player.EntityItemPickupEvent;

import ru.zallefen.improvedextraction.custom.customrecipes.stacker.StackerManager;
import ru.zallefen.improvedextraction.custom.customrecipes.stacker.StackerRecipe;

public class ItemPortableStacker extends Item {

    /**
     * setNoRepair is applied alongside the values 2750 and 1 passed to the inherited setters.
     */
    public ItemPortableStacker() {
        this.func_77656_e(2750);
        this.func_77625_d(1);
        this.setNoRepair();
    }


    @Nonnull
    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer entityPlayer, @Nullable EnumHand hand) {
        ItemStack stacker = entityPlayer.func_184586_b(hand);
        if (entityPlayer.func_70093_af() && hand == EnumHand.MAIN_HAND) {
            NBTTagCompound nbt = stacker.func_77978_p();
            // Only a stacker that already carries the tag reports SUCCESS. Each list entry is
            // rebuilt as a stack, goes into the inventory if func_70441_a accepts it, and is
            // dropped at the player otherwise.
            if (nbt != null && nbt.func_74764_b("StackerItemStacks")) {
                //drop items
                if (!world.field_72995_K) {
                    NBTTagList tagList = nbt.func_150295_c("StackerItemStacks", 10);
                    for (int i = 0; i < tagList.func_74745_c(); i++) {
                        ItemStack tempStack = new ItemStack(tagList.func_150305_b(i));
                        if (!entityPlayer.field_71071_by.func_70441_a(tempStack)) {
                            InventoryHelper.func_180173_a(entityPlayer.field_70170_p, entityPlayer.field_70165_t, entityPlayer.field_70163_u, entityPlayer.field_70161_v, tempStack);
                        }
                    }
                    world.func_184148_a(null, entityPlayer.field_70165_t, entityPlayer.field_70163_u, entityPlayer.field_70161_v, SoundEvents.field_187665_Y, SoundCategory.PLAYERS, 1.0F, 1.0F);
                    // The tag is removed only after every entry has been handed out, so the next
                    // pickup starts with no stored stacks.
                    nbt.func_82580_o("StackerItemStacks");
                }
                return new ActionResult<>(EnumActionResult.SUCCESS, stacker);
            }
        }

        return new ActionResult<>(EnumActionResult.FAIL, stacker);
    }

    public static void processEvent(EntityItemPickupEvent event, ItemStack stacker) {
        // A picked-up stack with no StackerManager recipe leaves both the event and the stacker
        // untouched.
        StackerRecipe recipe = StackerManager.getRecipe(event.getItem().func_92059_d());
        if (recipe != null) {
            NBTTagCompound compound = stacker.func_77978_p();
            if (compound == null) {
                compound = new NBTTagCompound();
                stacker.func_77982_d(compound);
            }
            EntityPlayer player = event.getEntityPlayer();
            player.field_70170_p.func_184148_a(null, player.field_70165_t, player.field_70163_u, player.field_70161_v, SoundEvents.field_187638_cR, SoundCategory.PLAYERS, 0.2F, ((player.func_70681_au().nextFloat() - player.func_70681_au().nextFloat()) * 0.7F + 1.0F) * 2.0F);
            // A copy is taken before the entity's stack is set to zero, so all later bookkeeping
            // works on pickedUp.
            ItemStack pickedUp = event.getItem().func_92059_d().func_77946_l();
            event.getItem().func_92059_d().func_190920_e(0);
            NBTTagList list = compound.func_150295_c("StackerItemStacks", 10);
            NBTTagList newList = new NBTTagList();
            LinkedList<ItemStack> similarStacks = new LinkedList<>();
            int count = pickedUp.func_190916_E();
            // Stored entries split into two groups. Those matching pickedUp's item and
            // func_77952_i value go to similarStacks and add to count; the rest are copied
            // unchanged into newList.
            for (int i = 0; i < list.func_74745_c(); i++) {
                NBTTagCompound stackCompound = list.func_150305_b(i);
                ItemStack stack = new ItemStack(stackCompound);
                if (stack.func_77973_b() == pickedUp.func_77973_b() && stack.func_77952_i() == pickedUp.func_77952_i()) {
                    similarStacks.add(stack);
                    count += stack.func_190916_E();
                } else {
                    newList.func_74742_a(stackCompound);
                }
            }
            // pickedUp is added onto the first similar stack for which ItemStack.func_77970_a also
            // holds, and otherwise kept as its own entry. count already includes pickedUp in
            // either case.
            boolean notMerged = true;
            for (ItemStack similarStack : similarStacks) {
                if (similarStack.func_77973_b() == pickedUp.func_77973_b() && similarStack.func_77952_i() == pickedUp.func_77952_i()) {
                    if (ItemStack.func_77970_a(pickedUp, similarStack)) {
                        similarStack.func_190917_f(pickedUp.func_190916_E());
                        notMerged = false;
                        break;
                    }
                }
            }
            if (notMerged) {
                similarStacks.add(pickedUp);
            }
            // compressCount is the number of whole input batches, capped by func_77958_k minus
            // func_77952_i. For example, count 20, input count 9, 2750 and 2745 give min(2, 5) =
            // 2, so removedCount is 18.
            int compressCount = Math.min(count / recipe.getInputCount(), stacker.func_77958_k() - stacker.func_77952_i());
            int removedCount = compressCount * recipe.getInputCount();
            // removedCount is taken from the similar stacks in list order, emptying earlier ones
            // first. For example, stacks of 5 and 15 with 18 to remove end at 0 and 2, and only
            // the stack of 2 is written back to newList.
            for (ItemStack similarStack : similarStacks) {
                if (similarStack.func_190916_E() <= removedCount) {
                    removedCount -= similarStack.func_190916_E();
                    similarStack.func_190920_e(0);
                } else {
                    similarStack.func_190918_g(removedCount);
                    removedCount = 0;
                }
                if (similarStack.func_190916_E() > 0) {
                    newList.func_74742_a(similarStack.func_77955_b(new NBTTagCompound()));
                }
            }
            // Each output copy is inserted on its own, so when the inventory fills, only the
            // copies that did not fit are dropped.
            for (int i = 0; i < compressCount; i++) {
                ItemStack is = recipe.getOutput().func_77946_l();
                if (!player.field_71071_by.func_70441_a(is)) {
                    InventoryHelper.func_180173_a(player.field_70170_p, player.field_70165_t, player.field_70163_u, player.field_70161_v, is);
                }
            }
            // The stacker is charged compressCount points. The player is passed only when it is an
            // EntityPlayerMP, and null otherwise.
            stacker.func_96631_a(compressCount, player.func_70681_au(), player instanceof EntityPlayerMP ? (EntityPlayerMP) player : null);
            // Once func_77952_i reaches func_77958_k, the remaining entries are dropped at the
            // player and the stacker is removed from the inventory instead of the list being
            // saved.
            if (stacker.func_77952_i() >= stacker.func_77958_k()) {
                for (int i = 0; i < newList.func_74745_c(); i++) {
                    NBTTagCompound stackCompound = newList.func_150305_b(i);
                    ItemStack is = new ItemStack(stackCompound);
                    InventoryHelper.func_180173_a(player.field_70170_p, player.field_70165_t, player.field_70163_u, player.field_70161_v, is);
                }
                player.field_71071_by.func_184437_d(stacker);
                player.field_70170_p.func_184148_a(null, player.field_70165_t, player.field_70163_u, player.field_70161_v, SoundEvents.field_187635_cQ, SoundCategory.PLAYERS, 1.0F, ((player.func_70681_au().nextFloat() - player.func_70681_au().nextFloat()) * 0.7F + 1.0F) * 2.0F);
            } else {
                // The rebuilt list replaces the old tag. It holds the non-matching entries plus
                // whatever is left of the matched item.
                compound.func_74782_a("StackerItemStacks", newList);
            }
        }
    }

    /**
     * Returning false for every book keeps books from enchanting this item.
     */
    public boolean isBookEnchantable(ItemStack stack, ItemStack book) {
        return false;
    }
}
