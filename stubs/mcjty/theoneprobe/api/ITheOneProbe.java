// Stand-in for The One Probe's API: the probe that mods add their providers to.
package mcjty.theoneprobe.api;

public interface ITheOneProbe {
    void registerProvider(IProbeInfoProvider provider);
}
