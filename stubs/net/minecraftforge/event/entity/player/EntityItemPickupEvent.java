// Stand-in for the host (Forge 1.12.2): a player touches an item lying in the world, before picking it up.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.event.entity.EntityEvent;

public class EntityItemPickupEvent extends EntityEvent {
    private final EntityPlayer player;
    private final EntityItem item;

    public EntityItemPickupEvent(EntityPlayer player, EntityItem item) {
        super(player);
        this.player = player;
        this.item = item;
    }

    public EntityPlayer getEntityPlayer() {
        return player;
    }

    public EntityItem getItem() {
        return item;
    }
}
