// Stand-in for the host (Minecraft 1.12.2): sound categories; sounds are not played.
package net.minecraft.util;

public enum SoundCategory {
    PLAYERS
}
