// Stand-in for the host (Minecraft 1.12.2): a count of one item with its damage (meta) and NBT.
package net.minecraft.item;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;

public final class ItemStack {
    public static final ItemStack field_190927_a = new ItemStack((Item) null);

    private final Item item;
    private int stackSize;
    private int itemDamage;
    private NBTTagCompound stackTagCompound;

    public ItemStack(Block block) {
        this(block, 1, 0);
    }

    public ItemStack(Block block, int amount, int meta) {
        this(Item.func_150898_a(block), amount, meta);
    }

    public ItemStack(Item item) {
        this(item, 1, 0);
    }

    public ItemStack(Item item, int amount) {
        this(item, amount, 0);
    }

    public ItemStack(Item item, int amount, int meta) {
        this.item = item;
        this.stackSize = amount;
        this.itemDamage = Math.max(0, meta);
    }

    /**
     * Reads what func_77955_b writes: "id", "Count", "Damage" and the optional "tag".
     */
    public ItemStack(NBTTagCompound compound) {
        this(Item.func_111206_d(compound.func_74779_i("id")), compound.func_74771_c("Count"), compound.func_74765_d("Damage"));
        if (compound.func_74764_b("tag"))
            stackTagCompound = compound.func_74775_l("tag");
    }

    public NBTTagCompound func_77955_b(NBTTagCompound compound) {
        compound.func_74778_a("id", String.valueOf(func_77973_b().getRegistryName()));
        compound.func_74774_a("Count", (byte) stackSize);
        compound.func_74777_a("Damage", (short) itemDamage);
        if (stackTagCompound != null)
            compound.func_74782_a("tag", stackTagCompound.func_74737_b());
        return compound;
    }

    public NBTTagCompound serializeNBT() {
        return func_77955_b(new NBTTagCompound());
    }

    public boolean func_190926_b() {
        return this == field_190927_a || item == null || item == Items.field_190931_a || stackSize <= 0;
    }

    public Item func_77973_b() {
        return func_190926_b() ? Items.field_190931_a : item;
    }

    public int func_190916_E() {
        return func_190926_b() ? 0 : stackSize;
    }

    public void func_190920_e(int size) {
        stackSize = size;
    }

    public void func_190917_f(int amount) {
        stackSize += amount;
    }

    public void func_190918_g(int amount) {
        stackSize -= amount;
    }

    public int func_77952_i() {
        return itemDamage;
    }

    public void func_77964_b(int meta) {
        itemDamage = Math.max(0, meta);
    }

    public ItemStack func_77946_l() {
        if (func_190926_b())
            return field_190927_a;
        ItemStack copy = new ItemStack(item, stackSize, itemDamage);
        if (stackTagCompound != null)
            copy.stackTagCompound = stackTagCompound.func_74737_b();
        return copy;
    }

    public ItemStack func_77979_a(int amount) {
        int taken = Math.min(amount, stackSize);
        ItemStack split = func_77946_l();
        split.func_190920_e(taken);
        func_190918_g(taken);
        return split;
    }

    public boolean func_77942_o() {
        return !func_190926_b() && stackTagCompound != null;
    }

    public NBTTagCompound func_77978_p() {
        return stackTagCompound;
    }

    public void func_77982_d(NBTTagCompound compound) {
        stackTagCompound = compound;
    }

    public int func_77976_d() {
        return func_77973_b().func_77639_j();
    }

    public boolean func_77985_e() {
        return func_77976_d() > 1 && (!func_77984_f() || itemDamage == 0);
    }

    public int func_77958_k() {
        return func_77973_b().getMaxDamage(this);
    }

    /**
     * Unlike Minecraft, this stub ignores an "Unbreakable" tag, so such a stack still counts as
     * damageable.
     */
    public boolean func_77984_f() {
        return !func_190926_b() && item.getMaxDamage(this) > 0;
    }

    /**
     * Adds the damage and tells whether the item is now past its durability.
     */
    public boolean func_96631_a(int amount, Random random, EntityPlayerMP player) {
        if (!func_77984_f())
            return false;
        // The random and player arguments are ignored, so Unbreaking never cancels any of the
        // damage, unlike Minecraft.
        itemDamage += amount;
        return itemDamage > func_77958_k();
    }

    /**
     * A creative player's items take no damage; an item past its durability is used up.
     */
    public void func_77972_a(int amount, EntityLivingBase entity) {
        if (entity instanceof EntityPlayer && ((EntityPlayer) entity).func_184812_l_())
            return;
        if (func_96631_a(amount, entity.func_70681_au(), entity instanceof EntityPlayerMP ? (EntityPlayerMP) entity : null)) {
            func_190918_g(1);
            itemDamage = 0;
        }
    }

    public boolean func_77969_a(ItemStack other) {
        return !other.func_190926_b() && item == other.item && itemDamage == other.itemDamage;
    }

    public static boolean func_77970_a(ItemStack a, ItemStack b) {
        if (a.func_190926_b() || b.func_190926_b())
            return a.func_190926_b() && b.func_190926_b();
        // Unlike Forge, this stub does not compare the stacks' capabilities.
        return a.stackTagCompound == null ? b.stackTagCompound == null : a.stackTagCompound.equals(b.stackTagCompound);
    }

    public String func_77977_a() {
        return func_77973_b().func_77667_c(this);
    }

    public String func_82833_r() {
        // A "LocName" translation key under "display" is ignored here, unlike Minecraft.
        if (func_82837_s())
            return stackTagCompound.func_74775_l("display").func_74779_i("Name");
        return func_77973_b().func_77653_i(this);
    }

    public boolean func_82837_s() {
        return func_77942_o() && stackTagCompound.func_74775_l("display").func_74764_b("Name");
    }

    public ItemStack func_151001_c(String displayName) {
        if (stackTagCompound == null)
            stackTagCompound = new NBTTagCompound();
        NBTTagCompound display = stackTagCompound.func_74775_l("display");
        display.func_74778_a("Name", displayName);
        stackTagCompound.func_74782_a("display", display);
        return this;
    }

    public void func_77966_a(Enchantment enchantment, int level) {
        if (stackTagCompound == null)
            stackTagCompound = new NBTTagCompound();
        NBTTagList list = stackTagCompound.func_150295_c("ench", 10);
        NBTTagCompound entry = new NBTTagCompound();
        entry.func_74777_a("id", (short) enchantment.id);
        // Minecraft casts the level to a byte before storing it as a short, so levels above 127
        // wrap there but not here.
        entry.func_74777_a("lvl", (short) level);
        list.func_74742_a(entry);
        stackTagCompound.func_74782_a("ench", list);
    }

    public NBTTagList func_77986_q() {
        return stackTagCompound == null ? new NBTTagList() : stackTagCompound.func_150295_c("ench", 10);
    }

    /**
     * The display name, then what the ItemTooltipEvent handlers add.
     */
    public List<String> func_82840_a(EntityPlayer player) {
        // Unlike Minecraft, no enchantment, lore or advanced lines are added before the event.
        List<String> lines = new ArrayList<>();
        lines.add(func_82833_r());
        MinecraftForge.EVENT_BUS.post(new ItemTooltipEvent(this, player, lines));
        return lines;
    }

    @Override
    public String toString() {
        // Minecraft prints the translation key, not the registry name.
        return func_190916_E() + "x" + func_77973_b().getRegistryName() + "@" + itemDamage;
    }
}
