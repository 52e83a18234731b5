// Stand-in for the host (Minecraft 1.12.2): the sounds the mod plays; sounds are not played.
package net.minecraft.init;

import net.minecraft.util.SoundEvent;

public class SoundEvents {
    public static final SoundEvent field_187561_bM = new SoundEvent();
    public static final SoundEvent field_187635_cQ = new SoundEvent();
    public static final SoundEvent field_187638_cR = new SoundEvent();
    public static final SoundEvent field_187665_Y = new SoundEvent();
}
