// Stand-in for the host (Minecraft 1.12.2 with Forge): a player with an inventory, held items, experience, an open
// container and the use of an item over time (eating).
package net.minecraft.entity.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;
import net.minecraftforge.fml.common.network.IGuiHandler;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.relauncher.FMLLaunchHandler;
import net.minecraftforge.fml.relauncher.Side;

public class EntityPlayer extends EntityLivingBase {
    public InventoryPlayer field_71071_by = new InventoryPlayer(this);
    public PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
    public Container field_71070_bA;
    public int field_71067_cb;

    private EnumHand activeHand;
    private int itemInUseCount;

    public EntityPlayer(World world) {
        super(world);
    }

    public ItemStack func_184586_b(EnumHand hand) {
        return hand == EnumHand.MAIN_HAND ? field_71071_by.func_70448_g() : field_71071_by.field_184439_c.get(0);
    }

    public ItemStack func_184614_ca() {
        return func_184586_b(EnumHand.MAIN_HAND);
    }

    public void func_184611_a(EnumHand hand, ItemStack stack) {
        if (hand == EnumHand.MAIN_HAND)
            field_71071_by.field_70462_a.set(field_71071_by.field_70461_c, stack);
        else
            field_71071_by.field_184439_c.set(0, stack);
    }

    public boolean func_184812_l_() {
        return field_71075_bZ.field_75098_d;
    }

    public void func_71023_q(int amount) {
        field_71067_cb += amount;
    }

    /**
     * Opens the mod's GUI through its registered handler: the server gets the container, and where
     * a client runs, it also gets the GUI, as FML's packet would bring it.
     */
    public void openGui(Object mod, int modGuiId, World world, int x, int y, int z) {
        IGuiHandler handler = NetworkRegistry.INSTANCE.getGuiHandler(mod);
        if (!world.field_72995_K)
            field_71070_bA = (Container) handler.getServerGuiElement(modGuiId, this, world, x, y, z);
        if (world.field_72995_K || FMLLaunchHandler.side() == Side.CLIENT)
            Minecraft.func_71410_x().func_147108_a((GuiScreen) handler.getClientGuiElement(modGuiId, this, world, x, y, z));
    }

    public void func_184598_c(EnumHand hand) {
        activeHand = hand;
        itemInUseCount = func_184586_b(hand).func_77973_b().func_77626_a(func_184586_b(hand));
    }

    /**
     * Counts down the item in use; when it is done, the item's use finishes and the
     * LivingEntityUseItemEvent.Finish is posted.
     */
    @Override
    public void func_70071_h_() {
        if (activeHand == null || --itemInUseCount > 0)
            return;
        ItemStack active = func_184586_b(activeHand);
        ItemStack before = active.func_77946_l();
        ItemStack result = active.func_77973_b().func_77654_b(active, field_70170_p, this);
        LivingEntityUseItemEvent.Finish event = new LivingEntityUseItemEvent.Finish(this, before, result);
        MinecraftForge.EVENT_BUS.post(event);
        func_184611_a(activeHand, event.getResultStack());
        activeHand = null;
    }
}
