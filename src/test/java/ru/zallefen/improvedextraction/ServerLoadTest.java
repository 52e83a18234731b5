/*
 * Starts the game once as a dedicated server, with null config text, and checks that shared
 * loading still passes the common load checks while the proxy is the server one and client-only
 * hooks stay idle.
 */
package ru.zallefen.improvedextraction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import net.minecraftforge.fml.relauncher.Side;

import ru.zallefen.improvedextraction.integrations.jei.JEIManager;
import ru.zallefen.improvedextraction.proxy.ServerProxy;

public class ServerLoadTest {
    @BeforeClass
    public static void start() throws Exception {
        Game.start(Side.SERVER, null);
    }

    @Test
    public void loadsOnTheServerWithoutTheClientParts() throws Exception {
        assertTrue(ImprovedExtraction.proxy instanceof ServerProxy);
        // The shared load checks run here too, so any content they expect must load without client
        // classes.
        LoadTest.assertLoaded();
        // No ClientListener adds to the tooltip, and JEI is neither filled nor run.
        assertEquals(1, LoadTest.stackerTooltip().size());
        assertTrue(JEIManager.getItemDescriptions().isEmpty());
        assertNull(Game.jei);
    }
}
