// Stand-in for the host (Minecraft 1.12.2): a sound; sounds are not played.
package net.minecraft.util;

public class SoundEvent {
}
