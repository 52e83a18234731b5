// Stand-in for the host (Forge 1.12.2): the client or the dedicated server.
package net.minecraftforge.fml.relauncher;

public enum Side {
    CLIENT,
    SERVER
}
