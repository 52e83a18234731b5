// Stand-in for the host (Minecraft 1.12.2): what an entity is damaged by.
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class DamageSource {
    public static DamageSource func_76356_a(Entity projectile, Entity thrower) {
        return new DamageSource();
    }
}
