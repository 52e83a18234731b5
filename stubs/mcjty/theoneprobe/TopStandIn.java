// Stand-in for The One Probe: takes its IMC function message, keeps the registered providers and, when a block is
// probed, keeps what they add; nothing is drawn.
package mcjty.theoneprobe;

import java.util.ArrayList;
import java.util.List;

import mcjty.theoneprobe.api.ElementAlignment;
import mcjty.theoneprobe.api.ILayoutStyle;
import mcjty.theoneprobe.api.IProbeInfo;
import mcjty.theoneprobe.api.IProbeInfoProvider;
import mcjty.theoneprobe.api.IProgressStyle;
import mcjty.theoneprobe.api.ITheOneProbe;
import mcjty.theoneprobe.api.ProbeMode;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.FMLInterModComms;

/**
 * Collects the providers passed to registerProvider, normally by the function carried in a
 * getTheOneProbe IMC message. On probe it runs each one in registration order on a fresh
 * ProbeInfo, whose elements list records stacks, labels and progress text as plain objects.
 */
public class TopStandIn implements ITheOneProbe {
    public static final TopStandIn INSTANCE = new TopStandIn();

    public final List<IProbeInfoProvider> providers = new ArrayList<>();

    /**
     * The loader hands over the messages sent to "theoneprobe"; "getTheOneProbe" asks for the
     * probe to be passed to the named Function.
     */
    public void handleIMC(FMLInterModComms.IMCMessage message) {
        if (message.key.equalsIgnoreCase("getTheOneProbe"))
            message.getFunctionValue(ITheOneProbe.class, Void.class).apply(this);
    }

    @Override
    public void registerProvider(IProbeInfoProvider provider) {
        providers.add(provider);
    }

    public ProbeInfo probe(ProbeMode mode, EntityPlayer player, World world, BlockPos pos) {
        ProbeInfo info = new ProbeInfo();
        for (IProbeInfoProvider provider : providers)
            provider.addProbeInfo(mode, info, player, world, world.func_180495_p(pos), () -> pos);
        return info;
    }

    /**
     * Rows are flattened: the elements of a horizontal row are kept in the same list.
     */
    public static class ProbeInfo implements IProbeInfo {
        public final List<Object> elements = new ArrayList<>();

        @Override
        public IProbeInfo horizontal(ILayoutStyle style) {
            return this;
        }

        @Override
        public IProbeInfo item(ItemStack stack) {
            elements.add(stack);
            return this;
        }

        @Override
        public IProbeInfo itemLabel(ItemStack stack) {
            elements.add(stack.func_82833_r());
            return this;
        }

        @Override
        public IProbeInfo progress(int current, int max, IProgressStyle style) {
            Style s = (Style) style;
            // Where The One Probe draws a bar, this stub records a string: with current 3, max 10,
            // suffix "RF" and text shown, it reads "progress 3/10 3RF".
            elements.add("progress " + current + "/" + max + (s.showText ? " " + s.prefix + current + s.suffix : ""));
            return this;
        }

        @Override
        public ILayoutStyle defaultLayoutStyle() {
            return new Style();
        }

        @Override
        public IProgressStyle defaultProgressStyle() {
            return new Style();
        }
    }

    public static class Style implements ILayoutStyle, IProgressStyle {
        boolean showText = true;
        String prefix = "", suffix = "";

        @Override
        public ILayoutStyle spacing(int spacing) {
            return this;
        }

        @Override
        public ILayoutStyle alignment(ElementAlignment alignment) {
            return this;
        }

        @Override
        public IProgressStyle filledColor(int color) {
            return this;
        }

        @Override
        public IProgressStyle alternateFilledColor(int color) {
            return this;
        }

        @Override
        public IProgressStyle height(int height) {
            return this;
        }

        @Override
        public IProgressStyle showText(boolean showText) {
            this.showText = showText;
            return this;
        }

        @Override
        public IProgressStyle prefix(String prefix) {
            this.prefix = prefix;
            return this;
        }

        @Override
        public IProgressStyle suffix(String suffix) {
            this.suffix = suffix;
            return this;
        }
    }
}
