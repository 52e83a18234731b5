/*
 * Runs the mod's three loading phases on both sides. Pre-init reads the config, registers items,
 * blocks, tile entities and the thrown rock entity, then ore dictionary names, and offers The One
 * Probe its plugin; init hooks the event listeners, the GUI handler and, if the config allows, ore
 * generation; post-init builds recipes, then the CuttingTableManager, StackerManager and
 * CustomDropManager data. Each phase depends on the one before: init reads a config value loaded
 * in pre-init.
 */
package ru.zallefen.improvedextraction.proxy;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.FMLInterModComms;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.common.registry.GameRegistry;

import ru.zallefen.improvedextraction.ImprovedExtraction;
import ru.zallefen.improvedextraction.config.ModConfig;
import ru.zallefen.improvedextraction.custom.ModBlocks;
import ru.zallefen.improvedextraction.custom.ModItems;
import ru.zallefen.improvedextraction.custom.ModRecipes;
import ru.zallefen.improvedextraction.custom.ModTileEntities;
import ru.zallefen.improvedextraction.custom.customrecipes.cuttingtable.CuttingTableManager;
import ru.zallefen.improvedextraction.custom.customrecipes.stacker.StackerManager;
import ru.zallefen.improvedextraction.custom.drop.CustomDropManager;
import ru.zallefen.improvedextraction.entities.EntityThrowableRock;
import ru.zallefen.improvedextraction.gui.GuiHandler;
import ru.zallefen.improvedextraction.handlers.GenerationHandler;
import ru.zallefen.improvedextraction.handlers.OreDictionaryHandler;
import ru.zallefen.improvedextraction.listeners.ModListener;

/**
 * What both sides do. The client proxy adds models, colours, renderers, the tooltip and JEI.
 */
public class CommonProxy {

    public void preInit(FMLPreInitializationEvent event) {
        // Loaded first; the ore generation check in init reads a value set here.
        ModConfig.init(event.getSuggestedConfigurationFile());
        ModItems.register();
        ModBlocks.register();
        ModTileEntities.register();
        // Mod entity id 0, tracked within 64 blocks, updated every 10 ticks, with velocity updates
        // sent.
        EntityRegistry.registerModEntity(new ResourceLocation(ImprovedExtraction.MODID, "throwable_rock"), EntityThrowableRock.class,
                "throwable_rock", 0, ImprovedExtraction.instance, 64, 10, true);
        // After items and blocks, so the entries can name them.
        OreDictionaryHandler.registerOreDictionary();
        // Named as a string, so the class is only loaded when The One Probe is there to call it.
        FMLInterModComms.sendFunctionMessage("theoneprobe", "getTheOneProbe", "ru.zallefen.improvedextraction.integrations.top.TopPlugin");
    }

    public void init(FMLInitializationEvent event) {
        MinecraftForge.EVENT_BUS.register(new ModListener());
        MinecraftForge.EVENT_BUS.register(new ModConfig());
        NetworkRegistry.INSTANCE.registerGuiHandler(ImprovedExtraction.instance, new GuiHandler());
        // Read only here, so the generator is added at init or not at all; it is registered with
        // weight 0.
        if (ModConfig.generateOres)
            GameRegistry.registerWorldGenerator(new GenerationHandler(), 0);
    }

    public void postInit(FMLPostInitializationEvent event) {
        // Other mods' ore dictionary entries are all registered by now.
        ModRecipes.register();
        CuttingTableManager.register();
        StackerManager.register();
        CustomDropManager.register();
    }
}
