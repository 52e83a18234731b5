// Stand-in for the host (Minecraft 1.12.2 with Forge): an item stack lying in the world that players pick up.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.EntityItemPickupEvent;

public class EntityItem extends Entity {
    private ItemStack item;

    public EntityItem(World world, double x, double y, double z, ItemStack stack) {
        super(world);
        func_70107_b(x, y, z);
        this.item = stack;
    }

    public ItemStack func_92059_d() {
        return item;
    }

    /**
     * A player touching the item: the EntityItemPickupEvent goes first, then what is left goes into
     * the player's inventory. An emptied item is gone.
     */
    @Override
    public void func_70100_b_(EntityPlayer player) {
        if (field_70170_p.field_72995_K || field_70128_L)
            return;
        MinecraftForge.EVENT_BUS.post(new EntityItemPickupEvent(player, this));
        if (!item.func_190926_b())
            player.field_71071_by.func_70441_a(item);
        if (item.func_190926_b())
            func_70106_y();
    }
}
