// Stand-in for the host (Minecraft 1.12.2): the enchantments that change block drops.
package net.minecraft.init;

import net.minecraft.enchantment.Enchantment;

public class Enchantments {
    public static final Enchantment field_185306_r = new Enchantment(33);
    public static final Enchantment field_185308_t = new Enchantment(35);
}
