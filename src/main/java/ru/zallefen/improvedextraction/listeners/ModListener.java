/*
 * Holds three event handlers. Harvest drops are handed to the CustomDrop that CustomDropManager
 * picks for the event. A player who finishes eating a food item whose name contains "fish" gets a
 * fish skeleton. On the server, item pickups go to ItemPortableStacker.processEvent when a
 * portable stacker sits in one of the first nine inventory slots.
 */
package ru.zallefen.improvedextraction.listeners;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;
import net.minecraftforge.event.entity.player.EntityItemPickupEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import ru.zallefen.improvedextraction.custom.ModItems;
import ru.zallefen.improvedextraction.custom.drop.CustomDrop;
import ru.zallefen.improvedextraction.custom.drop.CustomDropManager;
import ru.zallefen.improvedextraction.items.ItemPortableStacker;

public class ModListener {
    @SubscribeEvent
    public void onBlockHarvest(BlockEvent.HarvestDropsEvent event) {
        // A null result means no custom drop applies, so the harvest drops stay as they are.
        CustomDrop customDrop = CustomDropManager.getCustomDrop(event);
        if(customDrop == null) return;

        customDrop.apply(event);
    }

    @SubscribeEvent
    public void onItemFinish(LivingEntityUseItemEvent.Finish event) {
        if(!(event.getEntity() instanceof EntityPlayer)) return;
        // Only food items count, and only those whose func_77658_a name string contains "fish";
        // any other item use is ignored.
        if(!(event.getItem().func_77973_b() instanceof ItemFood)) return;
        if(!event.getItem().func_77973_b().func_77658_a().contains("fish")) return;

        EntityPlayer player = (EntityPlayer) event.getEntity();

        // One skeleton is added for each finished use. The hand is set to the result stack after
        // this event, so when the last fish is eaten the skeleton becomes that stack.
        ItemStack skeleton = new ItemStack(ModItems.itemFishSkeleton);
        if(event.getResultStack().func_190926_b()) event.setResultStack(skeleton);
        else player.field_71071_by.func_70441_a(skeleton);
    }

    @SubscribeEvent(priority = EventPriority.HIGH)
    public void onItemPickup(EntityItemPickupEvent event) {
        // The check runs only on the server side, where the inventory is authoritative.
        if(!event.getEntity().field_70170_p.field_72995_K)
            for(int i = 0; i < 9; i++) {
                ItemStack is = event.getEntityPlayer().field_71071_by.func_70301_a(i);
                if(is.func_77973_b() != ModItems.itemPortableStacker)
                    continue;

                ItemPortableStacker.processEvent(event, is);
                return;
            }
    }
}
