// Stand-in for the host (Minecraft 1.12.2): a thrown entity that flies each tick until it hits a living entity
// or a solid block, and then gets onImpact.
package net.minecraft.entity.projectile;

import java.util.ArrayList;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

public abstract class EntityThrowable extends Entity {
    private EntityLivingBase thrower;

    public EntityThrowable(World world) {
        super(world);
    }

    public EntityThrowable(World world, EntityLivingBase thrower) {
        super(world);
        this.thrower = thrower;
        func_70107_b(thrower.field_70165_t, thrower.field_70163_u + 1.52, thrower.field_70161_v);
    }

    public EntityLivingBase func_85052_h() {
        return thrower;
    }

    /**
     * Sets the motion along the shooter's look direction at the given speed.
     */
    public void func_184538_a(Entity shooter, float pitch, float yaw, float pitchOffset, float velocity, float inaccuracy) {
        double radPitch = Math.toRadians(pitch + pitchOffset), radYaw = Math.toRadians(yaw);
        field_70159_w = -Math.sin(radYaw) * Math.cos(radPitch) * velocity;
        field_70181_x = -Math.sin(radPitch) * velocity;
        field_70179_y = Math.cos(radYaw) * Math.cos(radPitch) * velocity;
    }

    /**
     * Moves along the motion in steps of at most a quarter block, stopping at the first living
     * entity or solid block on the way.
     */
    @Override
    public void func_70071_h_() {
        double speed = Math.sqrt(field_70159_w * field_70159_w + field_70181_x * field_70181_x + field_70179_y * field_70179_y);
        int steps = Math.max(1, (int) Math.ceil(speed * 4));
        for (int step = 1; step <= steps; step++) {
            double x = field_70165_t + field_70159_w / steps, y = field_70163_u + field_70181_x / steps, z = field_70161_v + field_70179_y / steps;
            for (Entity entity : new ArrayList<>(field_70170_p.field_72996_f))
                if (entity instanceof EntityLivingBase && entity != thrower && entity.func_70092_e(x, y, z) < 1.0) {
                    func_70184_a(new RayTraceResult(entity));
                    return;
                }
            BlockPos pos = new BlockPos(x, y, z);
            if (!field_70170_p.func_175623_d(pos)) {
                func_70184_a(new RayTraceResult(pos));
                return;
            }
            func_70107_b(x, y, z);
        }
        field_70181_x -= 0.03;
    }

    protected abstract void func_70184_a(RayTraceResult result);
}
