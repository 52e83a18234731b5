// Stand-in for the host (Minecraft 1.12.2): an entity with health that damage takes away.
package net.minecraft.entity;

import java.util.Random;

import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public abstract class EntityLivingBase extends Entity {
    private float health = 20.0F;

    public EntityLivingBase(World world) {
        super(world);
    }

    public float func_110143_aJ() {
        return health;
    }

    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        if (field_70170_p.field_72995_K || amount <= 0)
            return false;
        // Health only drops here; unlike Minecraft, reaching zero does not kill.
        health = Math.max(0.0F, health - amount);
        return true;
    }

    public Random func_70681_au() {
        return field_70146_Z;
    }
}
