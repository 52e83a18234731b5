// Stand-in for RedstoneFlux's API: a block that takes RF energy from the given sides.
package cofh.redstoneflux.api;

import net.minecraft.util.EnumFacing;

public interface IEnergyReceiver {
    int receiveEnergy(EnumFacing from, int maxReceive, boolean simulate);

    int getEnergyStored(EnumFacing from);

    int getMaxEnergyStored(EnumFacing from);

    boolean canConnectEnergy(EnumFacing from);
}
