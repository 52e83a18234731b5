// Stand-in for the host (Minecraft 1.12.2): the slots a player sees in a GUI, its listeners, and moving stacks
// between slots.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public abstract class Container {
    public List<Slot> field_75151_b = new ArrayList<>();
    protected List<IContainerListener> field_75149_d = new ArrayList<>();

    protected Slot func_75146_a(Slot slot) {
        slot.field_75222_d = field_75151_b.size();
        field_75151_b.add(slot);
        return slot;
    }

    public void func_75132_a(IContainerListener listener) {
        if (!field_75149_d.contains(listener))
            field_75149_d.add(listener);
    }

    public void func_75142_b() {
    }

    public void func_75137_b(int id, int data) {
    }

    public abstract boolean func_75145_c(EntityPlayer player);

    public ItemStack func_82846_b(EntityPlayer player, int index) {
        return ItemStack.field_190927_a;
    }

    /**
     * Moves stack into the slots from start (inclusive) to end (exclusive): first onto stacks it
     * can join, then into the first empty slot that takes it. Tells whether anything moved.
     */
    protected boolean func_75135_a(ItemStack stack, int start, int end, boolean reverseDirection) {
        boolean moved = false;
        for (int n = 0; n < end - start && stack.func_77985_e() && !stack.func_190926_b(); n++) {
            Slot slot = field_75151_b.get(reverseDirection ? end - 1 - n : start + n);
            ItemStack target = slot.func_75211_c();
            if (!target.func_190926_b() && target.func_77969_a(stack) && ItemStack.func_77970_a(target, stack)
                    && target.func_190916_E() < stack.func_77976_d()) {
                int count = Math.min(stack.func_190916_E(), stack.func_77976_d() - target.func_190916_E());
                stack.func_190918_g(count);
                target.func_190917_f(count);
                slot.func_75218_e();
                moved = true;
            }
        }
        for (int n = 0; n < end - start && !stack.func_190926_b(); n++) {
            Slot slot = field_75151_b.get(reverseDirection ? end - 1 - n : start + n);
            if (!slot.func_75216_d() && slot.func_75214_a(stack)) {
                slot.func_75215_d(stack.func_77979_a(Math.min(stack.func_190916_E(), slot.func_75219_a())));
                return true;
            }
        }
        return moved;
    }
}
