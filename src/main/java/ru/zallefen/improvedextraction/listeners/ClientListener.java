/*
 * Adds tooltip lines to the portable stacker item. For each stack saved in its "StackerItemStacks"
 * NBT list that has a stacker recipe, it shows one line with the stack's display name and its
 * count against the recipe's input count. A blank line and a translated help line follow.
 */
package ru.zallefen.improvedextraction.listeners;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.text.translation.I18n;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import ru.zallefen.improvedextraction.custom.ModItems;
import ru.zallefen.improvedextraction.custom.customrecipes.stacker.StackerManager;
import ru.zallefen.improvedextraction.custom.customrecipes.stacker.StackerRecipe;

public class ClientListener {
    @SubscribeEvent
    public void onItemTooltip(ItemTooltipEvent event) {
        ItemStack is = event.getItemStack();
        // Tooltips of every other item are left unchanged.
        if(is.func_77973_b() != ModItems.itemPortableStacker) return;

        NBTTagCompound nbt = is.func_77978_p();
        // With no tag or no list, nothing is added at all, not even the help line.
        if(nbt == null || !nbt.func_74764_b("StackerItemStacks")) return;

        // Type 10 selects the compound entries, one per saved stack.
        NBTTagList tagList = nbt.func_150295_c("StackerItemStacks", 10);
        for(int i = 0; i < tagList.func_74745_c(); i++) {
            ItemStack tempStack = new ItemStack(tagList.func_150305_b(i));
            StackerRecipe recipe = StackerManager.getRecipe(tempStack);
            // Saved stacks without a stacker recipe get no line.
            if(recipe == null) continue;

            // For example, 12 items whose recipe needs 64 show as "- <name> (12/64)".
            event.getToolTip().add("- " + tempStack.func_77973_b().func_77653_i(tempStack) + " (" + tempStack.func_190916_E() + "/" + recipe.getInputCount() + ")");
        }
        event.getToolTip().add("");
        event.getToolTip().add(I18n.func_74837_a("tooltip.portable_stacker.help"));

    }
}
