/*
 * Adds to the common loading what only the client needs: item and block models and the thrown
 * rock's renderer in pre-init, then item colours, tile entity renderers, ClientListener and JEI
 * registration in init.
 */
package ru.zallefen.improvedextraction.proxy;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

import ru.zallefen.improvedextraction.custom.ModBlocks;
import ru.zallefen.improvedextraction.custom.ModItems;
import ru.zallefen.improvedextraction.custom.ModTileEntities;
import ru.zallefen.improvedextraction.entities.EntityThrowableRock;
import ru.zallefen.improvedextraction.entities.render.RenderThrowableRock;
import ru.zallefen.improvedextraction.integrations.jei.JEIManager;
import ru.zallefen.improvedextraction.listeners.ClientListener;

public class ClientProxy extends CommonProxy {

    @Override
    public void preInit(FMLPreInitializationEvent event) {
        // In both phases the common steps run before the client ones, which rely on them.
        super.preInit(event);
        // The items and blocks are registered by now, so their registry names are set.
        ModItems.registerRenders();
        ModBlocks.registerRenders();
        // The renderer is built through the factory when the render manager needs it.
        RenderingRegistry.registerEntityRenderingHandler(EntityThrowableRock.class, RenderThrowableRock::new);
    }

    @Override
    public void init(FMLInitializationEvent event) {
        super.init(event);
        ModItems.registerItemColors();
        ModTileEntities.registerRenderers();
        // The help line of the stacker's tooltip comes from this listener.
        MinecraftForge.EVENT_BUS.register(new ClientListener());
        // JEI reads the descriptions once every mod is loaded.
        JEIManager.register();
    }
}
