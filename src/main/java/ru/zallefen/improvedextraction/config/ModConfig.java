/*
 * Loads the mod's Forge configuration and copies its values into static fields and into the
 * enabled flags of the four resource enums. init must run first because syncConfig reads the
 * static config object, and syncConfig runs again whenever this mod's config change event arrives.
 * Each sync rebuilds black_list from scratch and saves the file only when Forge reports a change.
 */
package ru.zallefen.improvedextraction.config;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import ru.zallefen.improvedextraction.custom.resources.CrystalType;
import ru.zallefen.improvedextraction.custom.resources.GemType;
import ru.zallefen.improvedextraction.custom.resources.MetalType;
import ru.zallefen.improvedextraction.custom.resources.RockType;

public class ModConfig {

    public static Configuration config;

    /**
     * Entries are normalized to "modid:id:meta", with meta -1 meaning every meta.
     */
    public static List<String> black_list;

    public static boolean generateOres = true;

    @SubscribeEvent
    public void onConfigChanged(ConfigChangedEvent.OnConfigChangedEvent event) {
        // The mod id check means change events for other mods leave these settings alone.
        if (event.getModID().equals("improvedextraction"))
            syncConfig();
    }

    public static void init(File config) {
        ModConfig.config = new Configuration(config);
        syncConfig();
    }

    /**
     * Each enum value gets a boolean keyed by its lowercased func_176610_l that defaults to true,
     * so a value missing from the file stays enabled and is written with that default.
     */
    public static void syncConfig() {
        String category = "metal_types";
        config.addCustomCategoryComment(category, "Control of each of the metal types");
        for (MetalType metalType : MetalType.values()) {
            // The key is the type's own name, while the comment text uses the first alias from
            // getAliases.
            boolean enabled = config.getBoolean(metalType.func_176610_l().toLowerCase(), category, true, "Will the drop from " + metalType.getAliases().get()[0] + " ores be changed");
            metalType.setEnabled(enabled);
        }

        category = "rock_types";
        config.addCustomCategoryComment(category, "Control of each of the rock types");
        for (RockType rockType : RockType.values()) {
            boolean enabled = config.getBoolean(rockType.func_176610_l().toLowerCase(), category, true, "Will the drop from " + rockType.func_176610_l().toLowerCase() + " ores be changed");
            rockType.setEnabled(enabled);
        }

        category = "crystal_types";
        config.addCustomCategoryComment(category, "Control of each of the crystal types");
        for (CrystalType crystalType : CrystalType.values()) {
            boolean enabled = config.getBoolean(crystalType.func_176610_l().toLowerCase(), category, true, "Will the drop from " + crystalType.getAliases().get()[0] + " ores be changed");
            crystalType.setEnabled(enabled);
        }

        category = "gem_types";
        config.addCustomCategoryComment(category, "Control of each of the gem types");
        for (GemType gemType : GemType.values()) {
            boolean enabled = config.getBoolean(gemType.func_176610_l().toLowerCase(), category, true, "Will the drop from " + gemType.func_176610_l().toLowerCase() + " ores be changed");
            gemType.setEnabled(enabled);
        }

        category = "global_settings";
        config.addCustomCategoryComment(category, "Global mod settings");
        // When the key is absent, the default list holds one example entry, so that entry is kept
        // unless the user removes it.
        String[] list = config.getStringList("black_list", category, new String[] { "modid:example_ore:0" }, "Block list, drop from which will not be changed \n" +
                "Format: <modid>:<id>:<meta> or <modid>:<id> for all metas");

        // Replaced rather than cleared, so entries removed from the file vanish on the next sync.
        black_list = new ArrayList<>();
        // An entry with no colon throws on s[1]; only that entry is skipped.
        for (String line : list) {
            try {
                String[] s = line.split(":");
                // A missing meta part means "all metas" (-1)
                String ls = s[0]+":"+s[1]+":"+(s.length > 2 ? s[2] : "-1");

                black_list.add(ls);
            } catch (ArrayIndexOutOfBoundsException e) {
                e.printStackTrace();
            }
        }

        // Read in the global_settings category, after the black list.
        generateOres = config.getBoolean("generate_ores", category, true, "Should Improved Extraction generate ores.");

        if (config.hasChanged())
            config.save();
    }
}
