// Stand-in for The One Probe's API: what the probe shows, element by element.
package mcjty.theoneprobe.api;

import net.minecraft.item.ItemStack;

public interface IProbeInfo {
    IProbeInfo horizontal(ILayoutStyle style);

    IProbeInfo item(ItemStack stack);

    IProbeInfo itemLabel(ItemStack stack);

    IProbeInfo progress(int current, int max, IProgressStyle style);

    ILayoutStyle defaultLayoutStyle();

    IProgressStyle defaultProgressStyle();
}
