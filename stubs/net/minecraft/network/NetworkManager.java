// Stand-in for the host (Minecraft 1.12.2): a network connection; there is no network in the stand-in.
package net.minecraft.network;

public class NetworkManager {
}
