// Stand-in for The One Probe's API: how a progress bar looks.
package mcjty.theoneprobe.api;

public interface IProgressStyle {
    IProgressStyle filledColor(int color);

    IProgressStyle alternateFilledColor(int color);

    IProgressStyle height(int height);

    IProgressStyle showText(boolean showText);

    IProgressStyle prefix(String prefix);

    IProgressStyle suffix(String suffix);
}
