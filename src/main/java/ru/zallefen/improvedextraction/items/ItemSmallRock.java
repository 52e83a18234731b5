/*
 * Right-clicking throws an EntityThrowableRock: the held stack shrinks on both client and server,
 * and only the server spawns the entity, which clients then receive.
 */
package ru.zallefen.improvedextraction.items;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

import ru.zallefen.improvedextraction.entities.EntityThrowableRock;

public class ItemSmallRock extends Item {

    /**
     * Throws one rock where the player looks. Creative players keep the stack.
     */
    @Override
    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
        ItemStack stack = player.func_184586_b(hand);
        if (!player.func_184812_l_()) {
            stack.func_190918_g(1);
        }
        if (!world.field_72995_K) {
            EntityThrowableRock rock = new EntityThrowableRock(world, player);
            // Aimed by the player's pitch and yaw with no pitch offset, speed 1.5 and inaccuracy
            // 1.0.
            rock.func_184538_a(player, player.field_70125_A, player.field_70177_z, 0.0F, 1.5F, 1.0F);
            world.func_72838_d(rock);
        }
        // The stack, possibly now empty, stays in the hand.
        return new ActionResult<>(EnumActionResult.SUCCESS, stack);
    }
}
