// Stand-in for the host (Minecraft 1.12.2): what an entity is damaged by.
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class DamageSource {
    public final String field_76373_n;
    private final Entity source;

    public DamageSource(String type, Entity source) {
        this.field_76373_n = type;
        this.source = source;
    }

    public static DamageSource func_76356_a(Entity projectile, Entity thrower) {
        return new DamageSource("thrown", thrower == null ? projectile : thrower);
    }

    public Entity func_76346_g() {
        return source;
    }
}
