// Stand-in for JEI's API (4.x for Minecraft 1.12.2): where items with NBT subtypes are told apart; the stand-in has none.
package mezz.jei.api;

public interface ISubtypeRegistry {
}
