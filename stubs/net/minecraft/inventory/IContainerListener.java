// Stand-in for the host (Minecraft 1.12.2): whoever watches a container (the player's client) and is sent its
// progress fields.
package net.minecraft.inventory;

public interface IContainerListener {
    void func_71112_a(Container container, int varToUpdate, int newValue);

    void func_175173_a(Container container, IInventory inventory);
}
