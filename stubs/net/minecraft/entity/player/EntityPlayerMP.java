// Stand-in for the host (Minecraft 1.12.2): a player on the server, with the interaction manager that turns its
// clicks into harvests and item uses.
package net.minecraft.entity.player;

import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.world.World;

public class EntityPlayerMP extends EntityPlayer {
    public final PlayerInteractionManager field_71134_c;

    public EntityPlayerMP(World world) {
        super(world);
        this.field_71134_c = new PlayerInteractionManager(world, this);
    }
}
