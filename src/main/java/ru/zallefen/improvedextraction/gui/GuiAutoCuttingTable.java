/*
 * Client screen for the auto cutting table. It draws the background, a progress bar and an energy
 * bar, plus the two inventory titles. Both bars are scaled from four values read through the
 * tile's func_174887_a_: values 0 and 1 drive progress, 2 and 3 the energy level. The container in
 * the sibling package keeps those values in the client's tile up to date.
 */
package ru.zallefen.improvedextraction.gui;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import ru.zallefen.improvedextraction.gui.containers.ContainerAutoCuttingTable;
import ru.zallefen.improvedextraction.tile.TileEntityAutoCuttingTable;

@SideOnly(Side.CLIENT)
public class GuiAutoCuttingTable extends GuiContainer
{
    public static final ResourceLocation BACKGROUND_TEXTURE = new ResourceLocation("improvedextraction", "textures/gui/container/auto_cutting_table.png");

    private InventoryPlayer playerInventory;
    private TileEntityAutoCuttingTable tileEntity;

    public GuiAutoCuttingTable(InventoryPlayer playerInventory, TileEntityAutoCuttingTable tileEntity)
    {
        super(new ContainerAutoCuttingTable(playerInventory, tileEntity));
        this.playerInventory = playerInventory;
        this.tileEntity = tileEntity;
    }

    /**
     * The title is centred as half the panel width minus half the text width; the player inventory
     * label sits 94 pixels above the panel's bottom edge.
     */
    protected void func_146979_b(int mouseX, int mouseY)
    {
        String text = this.tileEntity.func_145748_c_().func_150260_c();
        this.field_146289_q.func_78276_b(text, this.field_146999_f / 2 - this.field_146289_q.func_78256_a(text) / 2, 6, 4210752);
        this.field_146289_q.func_78276_b(this.playerInventory.func_145748_c_().func_150260_c(), 8, this.field_147000_g - 96 + 2, 4210752);
    }

    protected void func_146976_a(float partialTicks, int mouseX, int mouseY)
    {
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
        this.field_146297_k.func_110434_K().func_110577_a(BACKGROUND_TEXTURE);
        // Offsets that centre the panel on the screen.
        int x = (this.field_146294_l - this.field_146999_f) / 2;
        int y = (this.field_146295_m - this.field_147000_g) / 2;
        this.func_73729_b(x, y, 0, 0, this.field_146999_f, this.field_147000_g);
        // The progress bar is up to 23 pixels wide, copied from texture column 176, row 0.
        int i = this.getProgressScaled(23);
        this.func_73729_b(x + 80, y + 39, 176, 0, i, 7);
        // The energy bar grows upward. With i pixels it starts i above y+59 and copies the i
        // texture rows ending at v=55, up to 48 pixels tall.
        i = this.getEnergyScaled(48);
        this.func_73729_b(x + 10, y + 59 - i, 176, 55 - i, 10, i);
    }

    public void func_73863_a(int mouseX, int mouseY, float partialTicks)
    {
        // func_146276_q_ is drawn first, then the container via super, then func_191948_b, so
        // later output sits on top.
        this.func_146276_q_();
        super.func_73863_a(mouseX, mouseY, partialTicks);
        this.func_191948_b(mouseX, mouseY);
    }

    /**
     * Scales value 0 against value 1 into a pixel count. For example, 50 of 200 at 23 pixels gives
     * 50*23/200 = 5. It yields 0 when either value is zero, which also keeps the division from
     * seeing a zero divisor.
     */
    private int getProgressScaled(int pixels)
    {
        int i = this.tileEntity.func_174887_a_(0);
        int j = this.tileEntity.func_174887_a_(1);
        return j != 0 && i != 0 ? i * pixels / j : 0;
    }

    /**
     * Same scaling for value 2 against value 3; for example, 1000 of 4000 at 48 pixels gives 12.
     */
    private int getEnergyScaled(int pixels)
    {
        int i = this.tileEntity.func_174887_a_(2);
        int j = this.tileEntity.func_174887_a_(3);
        return j != 0 && i != 0 ? i * pixels / j : 0;
    }
}
