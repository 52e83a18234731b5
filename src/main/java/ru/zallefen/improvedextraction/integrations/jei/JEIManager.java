/*
 * Keeps a client-side static list of item/description pairs that JEIPlugin later passes to JEI.
 * register() expands each mod item into one stack per meta value of its resource enum. The
 * single-stack overload looks up translated text keyed by the item's registry path and splits it
 * into lines. The varargs overload stores the pair. register must run before JEIPlugin.register
 * reads the list, and each call appends again with no duplicate check.
 */
package ru.zallefen.improvedextraction.integrations.jei;

import java.util.ArrayList;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import ru.zallefen.improvedextraction.custom.ModItems;
import ru.zallefen.improvedextraction.custom.resources.CrystalType;
import ru.zallefen.improvedextraction.custom.resources.MetalType;
import ru.zallefen.improvedextraction.custom.resources.RockType;
import ru.zallefen.improvedextraction.custom.resources.interfaces.IResourceType;
import ru.zallefen.improvedextraction.utils.Utils;

/*
    Класс, который хранит все описание предметов / руды / горной породы
 */
@SideOnly(Side.CLIENT)
public class JEIManager {
    private static ArrayList<ItemDescription> itemDescriptions = new ArrayList<>();

    //Добавление всех предметов к описаниям (Как для всех типов руды, так и для предметов)
    public static void register() {
        addItemDescription(ModItems.itemRock, RockType.values());
        addItemDescription(ModItems.itemOreFragment, MetalType.values());
        addItemDescription(ModItems.itemOreCluster, MetalType.values());
        addItemDescription(ModItems.itemRawCrystal, CrystalType.values());
    }

    public static void addItemDescription(ItemStack stack, String... descs) { itemDescriptions.add(new ItemDescription(stack, descs));}

    //Поддержка мультиязычности
    public static void addItemDescription(ItemStack stack) {
        // The key omits the meta, so every variant of one item shares a key: a registry path
        // "rock" gives "jei.description.rock", and text with two "\n" breaks becomes a
        // three-element description array.
        addItemDescription(stack, Utils.getTranslateText("jei.description." + stack.func_77973_b().getRegistryName().func_110623_a()).split("\n"));
    }

    /**
     * Each type yields a stack of count 1 whose damage is type.getMeta(), so every enum constant
     * gets its own entry.
     */
    public static void addItemDescription(Item item, IResourceType[] types) {
        for(IResourceType type : types) {
            addItemDescription(new ItemStack(item, 1, type.getMeta()));
        }
    }

    /**
     * Returns the live list itself, so callers see later additions and can modify it.
     */
    public static ArrayList<ItemDescription> getItemDescriptions() {
        return itemDescriptions;
    }
}
