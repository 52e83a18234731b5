/*
 * Thrown rock projectile. On impact it damages a struck entity or may remove a block of one
 * material. Then, when field_72995_K is false, it signals status byte 3 and removes itself. The
 * client-side handler answers that byte with item-crack particles of the small rock item.
 */
package ru.zallefen.improvedextraction.entities;

import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.item.Item;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import ru.zallefen.improvedextraction.custom.ModItems;

public class EntityThrowableRock extends EntityThrowable
{
    public EntityThrowableRock(World world, EntityLivingBase thrower)
    {
        super(world, thrower);
    }

    public EntityThrowableRock(World world)
    {
        super(world);
    }

    /**
     * Acts only on status id 3, the byte sent on impact. It spawns 8 ITEM_CRACK particles at the
     * entity's position with zero velocity, using the id of ModItems.itemSmallRock.
     */
    @SideOnly(Side.CLIENT)
    public void func_70103_a(byte id)
    {
        if (id == 3)
        {
            for(int i = 0; i < 8; ++i)
            {
                this.field_70170_p.func_175688_a(EnumParticleTypes.ITEM_CRACK, this.field_70165_t, this.field_70163_u, this.field_70161_v, 0.0D, 0.0D, 0.0D, Item.func_150891_b(ModItems.itemSmallRock));
            }
        }
    }

    protected void func_70184_a(RayTraceResult result)
    {
        // An entity hit takes 2 damage from a source built from this rock and func_85052_h; any
        // other hit may remove a block instead.
        if (result.field_72308_g != null)
        {
            result.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), 2);
        }
        else if (this.field_70146_Z.nextFloat() < 0.6f && !this.field_70170_p.field_72995_K && result.func_178782_a() != null && this.field_70170_p.func_180495_p(result.func_178782_a()).func_185904_a() == Material.field_151592_s)
        {
            this.field_70170_p.func_175655_b(result.func_178782_a(), true);
        }

        // After either kind of hit, the particle signal and self-removal both happen when
        // field_72995_K is false, so on that side the rock does not outlive its first impact.
        if (!this.field_70170_p.field_72995_K)
        {
            this.field_70170_p.func_72960_a(this, (byte)3);
            this.func_70106_y();
        }
    }
}
