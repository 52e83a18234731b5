// Stand-in for the host (Forge 1.12.2's FML): starts one mod on the client or the server side, then does JEI's
// and The One Probe's part, and prints what the mod registered.
package net.minecraftforge.fml.relauncher;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import mcjty.theoneprobe.TopStandIn;
import mezz.jei.JeiStandIn;
import mezz.jei.api.IModPlugin;
import mezz.jei.api.JEIPlugin;

import net.minecraft.init.Bootstrap;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.text.translation.LanguageMap;
import net.minecraftforge.fml.common.FMLInterModComms;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.oredict.OreDictionary;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class StandInLoader {
    /**
     * Arguments: the mod's main class, then optionally the side (client or server, client by
     * default) and the game folder (run by default; the config files go to its config folder).
     */
    public static void main(String[] args) throws Exception {
        if (args.length < 1) {
            System.err.println("usage: StandInLoader <mod class> [client|server] [game folder]");
            System.exit(2);
        }
        Class<?> modClass = Class.forName(args[0]);
        Side side = args.length > 1 ? Side.valueOf(args[1].toUpperCase()) : Side.CLIENT;
        JeiStandIn jei = load(modClass, side, new File(args.length > 2 ? args[2] : "run"));
        print(modClass, side, jei);
    }

    /**
     * Loads the mod as FML does: vanilla first, then the mod's lang file, its @Mod.Instance and
     * @SidedProxy fields, its preInit, init and postInit handlers, with the IMC messages delivered
     * between init and postInit. On the client, JEI then calls the mod's @JEIPlugin classes; the
     * JEI stand-in is returned (null on the server).
     */
    public static JeiStandIn load(Class<?> modClass, Side side, File gameDir) throws Exception {
        FMLLaunchHandler.side = side;
        Bootstrap.func_151354_b();
        Mod mod = modClass.getAnnotation(Mod.class);
        try (InputStream lang = modClass.getResourceAsStream("/assets/" + mod.modid() + "/lang/en_us.lang")) {
            if (lang != null)
                LanguageMap.inject(lang);
        }
        Object instance = modClass.newInstance();
        for (Field field : modClass.getDeclaredFields()) {
            if (field.isAnnotationPresent(Mod.Instance.class))
                field.set(null, instance);
            SidedProxy proxy = field.getAnnotation(SidedProxy.class);
            if (proxy != null)
                field.set(null, Class.forName(side == Side.CLIENT ? proxy.clientSide() : proxy.serverSide()).newInstance());
        }
        handle(instance, new FMLPreInitializationEvent(new File(gameDir, "config"), mod.modid()));
        handle(instance, new FMLInitializationEvent());
        for (FMLInterModComms.IMCMessage message : FMLInterModComms.fetchRuntimeMessages("theoneprobe"))
            TopStandIn.INSTANCE.handleIMC(message);
        handle(instance, new FMLPostInitializationEvent());
        return side == Side.CLIENT ? JeiStandIn.load(jeiPlugins(modClass)) : null;
    }

    private static void handle(Object mod, Object event) throws Exception {
        for (Method method : mod.getClass().getMethods())
            if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == event.getClass())
                method.invoke(mod, event);
    }

    /**
     * The classes of the mod's package marked @JEIPlugin, found where the mod class was loaded from.
     */
    private static List<IModPlugin> jeiPlugins(Class<?> modClass) throws Exception {
        Path root = Paths.get(modClass.getProtectionDomain().getCodeSource().getLocation().toURI());
        String prefix = modClass.getPackage().getName().replace('.', File.separatorChar);
        List<IModPlugin> plugins = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root.resolve(prefix))) {
            for (Path file : files.filter(path -> path.toString().endsWith(".class")).collect(Collectors.toList())) {
                String name = root.relativize(file).toString().replace(File.separatorChar, '.').replaceAll("\\.class$", "");
                Class<?> candidate = Class.forName(name, false, modClass.getClassLoader());
                if (candidate.isAnnotationPresent(JEIPlugin.class))
                    plugins.add((IModPlugin) candidate.newInstance());
            }
        }
        return plugins;
    }

    private static void print(Class<?> modClass, Side side, JeiStandIn jei) throws Exception {
        Mod mod = modClass.getAnnotation(Mod.class);
        System.out.println(mod.name() + " (" + mod.modid() + ") loaded on the " + side.name().toLowerCase() + " side");
        System.out.println("items: " + names(ForgeRegistries.ITEMS.getValues(), mod.modid()));
        System.out.println("blocks: " + names(ForgeRegistries.BLOCKS.getValues(), mod.modid()));
        System.out.println("tile entities: " + TileEntity.field_190562_f.keySet());
        System.out.println("entities: " + EntityRegistry.ENTITIES.keySet());
        System.out.println("recipes: " + names(ForgeRegistries.RECIPES.getValues(), mod.modid()));
        List<String> smelting = new ArrayList<>();
        for (Map.Entry<ItemStack, ItemStack> entry : FurnaceRecipes.func_77602_a().func_77599_b().entrySet())
            smelting.add(entry.getKey() + " -> " + entry.getValue());
        System.out.println("smelting (" + smelting.size() + "): " + smelting);
        List<String> oreNames = new ArrayList<>();
        for (String name : OreDictionary.getOreNames())
            for (ItemStack stack : OreDictionary.getOres(name))
                if (stack.func_77973_b().getRegistryName().func_110624_b().equals(mod.modid()) && !oreNames.contains(name))
                    oreNames.add(name);
        System.out.println("ore dictionary names (" + oreNames.size() + "): " + oreNames);
        // The mod keeps its drop rules in a private list; it is read here only to count them.
        Field rules = Class.forName(modClass.getPackage().getName() + ".custom.drop.CustomDropManager").getDeclaredField("customDrops");
        rules.setAccessible(true);
        System.out.println("custom drop rules: " + ((List<?>) rules.get(null)).size());
        if (jei != null) {
            int recipes = 0;
            for (List<?> list : jei.recipes.values())
                recipes += list.size();
            System.out.println("JEI: " + jei.descriptions.size() + " descriptions, categories " + jei.categories.keySet() + ", " + recipes + " recipes");
        }
        System.out.println("The One Probe providers: " + TopStandIn.INSTANCE.providers.size());
    }

    private static String names(List<? extends IForgeRegistryEntry<?>> entries, String domain) {
        List<String> names = new ArrayList<>();
        for (IForgeRegistryEntry<?> entry : entries)
            if (entry.getRegistryName().func_110624_b().equals(domain))
                names.add(entry.getRegistryName().func_110623_a());
        return "(" + names.size() + ") " + names;
    }
}
