/*
 * Checks two items through real player actions in a fresh world. Eating leaves an itemFishSkeleton
 * in the inventory, and using that skeleton on a crop grows it, fails or passes depending on the
 * block. A thrown small rock flies south, hurts the player it hits, breaks the block in its path
 * only some of the time, and is drawn by its registered renderer. Game.start() runs once before
 * all of them.
 */
package ru.zallefen.improvedextraction.items;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import net.minecraft.block.BlockCrops;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.RenderSnowball;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

import ru.zallefen.improvedextraction.Game;
import ru.zallefen.improvedextraction.custom.ModItems;
import ru.zallefen.improvedextraction.entities.EntityThrowableRock;

/**
 * The fish skeleton and the thrown small rock.
 */
public class ItemUseTest {
    private static final BlockPos POS = new BlockPos(0, 64, 0);

    @BeforeClass
    public static void start() throws Exception {
        Game.start();
    }

    /**
     * Starts using the food and ticks the world 32 times so the use completes. It asserts that
     * exactly one item was used, then returns how many meta-0 skeletons the inventory holds.
     */
    private static int eat(ItemStack food) {
        int before = food.func_190916_E();
        World world = new World(false, 0);
        EntityPlayerMP player = Game.player(world, food);
        world.func_72838_d(player);
        player.field_71134_c.func_187250_a(player, world, food, EnumHand.MAIN_HAND);
        for (int tick = 0; tick < 32; tick++)
            world.func_72939_s();
        assertEquals(before - 1, food.func_190916_E());
        return Game.count(player.field_71071_by.field_70462_a, ModItems.itemFishSkeleton, 0);
    }

    /**
     * Uses the skeleton stack on the top face of the block at POS and returns the block-use
     * result.
     */
    private static EnumActionResult useSkeleton(World world, ItemStack skeleton) {
        EntityPlayerMP player = Game.player(world, skeleton);
        return player.field_71134_c.func_187251_a(player, world, skeleton, EnumHand.MAIN_HAND, POS, EnumFacing.UP, 0.5F, 1.0F, 0.5F);
    }

    @Test
    public void eatingFishLeavesASkeletonThatWorksAsBoneMeal() {
        // Eating one of two leaves one in the hand, so the skeleton has to go to another inventory
        // slot; field_151025_P in the third call leaves none.
        assertEquals(1, eat(new ItemStack(Items.field_151115_aP, 2)));
        // The last fish leaves its skeleton in the hand that held it.
        assertEquals(1, eat(new ItemStack(Items.field_151115_aP, 1)));
        assertEquals(0, eat(new ItemStack(Items.field_151025_P, 2)));

        World world = new World(false, 0);
        world.func_175656_a(POS, Blocks.field_150464_aj.func_176223_P());
        ItemStack skeletons = new ItemStack(ModItems.itemFishSkeleton, 3);
        // One use on the freshly placed crop raises its property by at least 2 and takes one of
        // the 3 skeletons.
        assertEquals(EnumActionResult.SUCCESS, useSkeleton(world, skeletons));
        assertTrue(world.func_180495_p(POS).func_177229_b(BlockCrops.field_176488_a) >= 2);
        assertEquals(2, skeletons.func_190916_E());

        world.func_175656_a(POS, Blocks.field_150464_aj.func_176203_a(7));
        // With meta 7 the use fails, and on field_150348_b it passes; the count stays at 2, so
        // neither result costs a skeleton.
        assertEquals(EnumActionResult.FAIL, useSkeleton(world, skeletons));
        world.func_175656_a(POS, Blocks.field_150348_b.func_176223_P());
        assertEquals(EnumActionResult.PASS, useSkeleton(world, skeletons));
        assertEquals(2, skeletons.func_190916_E());
    }

    /**
     * The player at the origin looks south (+z); the rock flies there.
     */
    private static EntityThrowableRock hit(World world, ItemStack rocks) {
        EntityPlayerMP thrower = Game.player(world, rocks);
        thrower.func_70107_b(0.5, 64, 0.5);
        world.func_72838_d(thrower);
        thrower.field_71134_c.func_187250_a(thrower, world, rocks, EnumHand.MAIN_HAND);
        // The throw adds the rock last, so the newest entity is taken and must name the thrower as
        // its owner.
        EntityThrowableRock rock = (EntityThrowableRock) world.field_72996_f.get(world.field_72996_f.size() - 1);
        assertSame(thrower, rock.func_85052_h());
        // After 20 ticks the rock must have struck something and left the world.
        for (int tick = 0; tick < 20; tick++)
            world.func_72939_s();
        assertTrue(!world.field_72996_f.contains(rock));
        return rock;
    }

    @Test
    public void aThrownRockHurtsWhatItHitsAndBreaksGlass() {
        World world = new World(false, 0);
        EntityPlayerMP target = Game.player(world, ItemStack.field_190927_a);
        // The target stands four blocks south of the thrower, in the rock's path.
        target.func_70107_b(0.5, 65.5, 4.5);
        world.func_72838_d(target);
        ItemStack rocks = new ItemStack(ModItems.itemSmallRock, 2);
        hit(world, rocks);
        // A player starts with 20 health, so the hit took 2, and the throw used one of the two
        // rocks.
        assertEquals(18.0F, target.func_110143_aJ(), 0.0F);
        assertEquals(1, rocks.func_190916_E());

        // Each round throws at a block placed in the same path in a fresh world; breaking is
        // chance-based, so 100 rounds must give between 41 and 79 breaks.
        int broken = 0;
        for (int i = 0; i < 100; i++) {
            World glassWorld = new World(false, 0);
            glassWorld.func_175656_a(new BlockPos(0, 65, 4), Blocks.field_150359_w.func_176223_P());
            hit(glassWorld, new ItemStack(ModItems.itemSmallRock));
            broken += glassWorld.func_175623_d(new BlockPos(0, 65, 4)) ? 1 : 0;
        }
        assertTrue(broken > 40 && broken < 80);

        // The render factory registered for the rock entity must build a snowball-style renderer
        // that draws itemSmallRock.
        RenderSnowball<EntityThrowableRock> render = (RenderSnowball<EntityThrowableRock>) RenderingRegistry.FACTORIES.get(EntityThrowableRock.class).createRenderFor(new RenderManager());
        assertEquals(ModItems.itemSmallRock, render.func_177082_d(null).func_77973_b());
    }
}
