package ru.zallefen.improvedextraction.integrations.jei;

import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/*
    Класс, который хранит ItemStack  и описание для предмета
    Используется, например, в регистрации сырой руды и осколка руды
 */
@SideOnly(Side.CLIENT)
public class ItemDescription {
    /**
     * Holds one stack and the text lines JEI shows for it. The varargs array is stored as passed,
     * not copied.
     */
    private ItemStack item;
    private String[] descriptions;

    public ItemDescription(ItemStack item, String... descriptions) {
        this.item = item;
        this.descriptions = descriptions;
    }

    public ItemStack getItem() {
        return this.item;
    }

    public String[] getDescriptions() {
        return this.descriptions;
    }
}
