/*
 * Mod entry point. Forge calls preInit, init and postInit in that order, and each one forwards to
 * the side-specific proxy. preInit also creates the shared creativeTab, so the tab is already set
 * when the proxy's preInit runs. The static instance and proxy fields are filled in by Forge's
 * annotations, not by this class.
 */
package ru.zallefen.improvedextraction;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

import ru.zallefen.improvedextraction.custom.ModCreativeTab;
import ru.zallefen.improvedextraction.proxy.CommonProxy;

@Mod(modid = ImprovedExtraction.MODID, name = ImprovedExtraction.NAME, acceptedMinecraftVersions = "[1.12]")
public class ImprovedExtraction {

    public static final String MODID = "improvedextraction";
    public static final String NAME = "Improved Extraction";

    /**
     * Forge injects a ClientProxy on the client side and a ServerProxy on a dedicated server; both
     * are used only through the CommonProxy type.
     */
    @SidedProxy(
            clientSide = "ru.zallefen.improvedextraction.proxy.ClientProxy",
            serverSide = "ru.zallefen.improvedextraction.proxy.ServerProxy"
    )
    public static CommonProxy proxy;

    @Mod.Instance
    public static ImprovedExtraction instance;

    public static ModCreativeTab creativeTab;

    public ImprovedExtraction() {
    }

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        // Assigned before proxy.preInit is called, so any proxy code run during preInit sees a
        // non-null tab.
        creativeTab = new ModCreativeTab("improvedextraction_tab");
        proxy.preInit(event);
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        proxy.init(event);
    }

    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent event) {
        proxy.postInit(event);
    }
}
