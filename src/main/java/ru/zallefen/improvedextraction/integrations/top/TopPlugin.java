/*
 * Shows cutting table state in The One Probe. apply registers this object as a provider once The
 * One Probe hands over its API, after which addProbeInfo runs for the block being looked at. For
 * the automatic table it shows the stack in slot 0 and a progress bar computed from two table
 * fields. For the manual table it shows the table's item and click progress as a percentage. Any
 * exception in this is printed and swallowed so the probe display carries on.
 */
package ru.zallefen.improvedextraction.integrations.top;

import com.google.common.base.Function;

import javax.annotation.Nullable;

import mcjty.theoneprobe.api.ElementAlignment;
import mcjty.theoneprobe.api.IProbeHitData;
import mcjty.theoneprobe.api.IProbeInfo;
import mcjty.theoneprobe.api.IProbeInfoProvider;
import mcjty.theoneprobe.api.ITheOneProbe;
import mcjty.theoneprobe.api.ProbeMode;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import ru.zallefen.improvedextraction.tile.TileEntityAutoCuttingTable;
import ru.zallefen.improvedextraction.tile.TileEntityCuttingTable;

/*
    Класс для "привязки" столов к The One Probe
 */
public class TopPlugin implements IProbeInfoProvider, Function<ITheOneProbe, Void> {

    //Регистрация провайдера в The One Probe
    @Nullable
    @Override
    public Void apply(@Nullable ITheOneProbe input) {
        // With a null API nothing is registered; the method returns null either way as its Void
        // result.
        if (input != null) {
            input.registerProvider(this);
        }
        return null;
    }

    //Уникальные ID для мода
    @Override
    public String getID() {
        return "improvedextraction.topplugin";
    }

    //Добавление красивых элементов в TOP UI
    @Override
    public void addProbeInfo(ProbeMode mode, IProbeInfo info, EntityPlayer player, World world, IBlockState blockState, IProbeHitData data) {
        // Missing context means there is nothing to show, so it returns before any lookup.
        if(info == null || world == null || blockState == null || data == null) return;

        try {
            //Ищем стол и проверяем, что он был найден
            TileEntity tileEntity = world.func_175625_s(data.getPos());
            if(tileEntity instanceof TileEntityAutoCuttingTable) {
                TileEntityAutoCuttingTable table = (TileEntityAutoCuttingTable) tileEntity;

                ItemStack item = table.func_70301_a(0);
                // A row is added only when slot 0 holds something or a result is pending.
                if (!item.func_190926_b() || table.getResult() != null) {
                    //Стиль для заполнения блока
                    if(!item.func_190926_b()) {
                        info.horizontal(info.defaultLayoutStyle().spacing(5).alignment(ElementAlignment.ALIGN_CENTER)).item(item).itemLabel(item);
                    }
                    //Динамичная полоска по progress в таблице
                    if(table.getResult() != null) {
                        // Integer math: field 0 times 100 divided by field 1, so 50 and 200 give
                        // 25. A zero in field 1 throws, and the catch below absorbs it.
                        int progress = table.func_174887_a_(0) * 100 / table.func_174887_a_(1);
                        // The bar runs from 0 to 100, is 5 pixels high and shows no text, so it is
                        // a thin green strip.
                        info.progress(progress,
                                100,
                                info.defaultProgressStyle().filledColor(0xff4cae3d).alternateFilledColor(0xFF444444).height(5).showText(false));
                    }
                }
            }

            // This is a separate check rather than an else, so each matching type adds its own
            // rows.
            if(tileEntity instanceof TileEntityCuttingTable) {
                TileEntityCuttingTable table = (TileEntityCuttingTable)tileEntity;

                if(table.getTableResult() != null) {
                    info.horizontal(info.defaultLayoutStyle().alignment(ElementAlignment.ALIGN_CENTER)).item(table.getItem()).itemLabel(table.getItem());
                    // Clicks made times 100 divided by clicks required: 3 of 4 gives 75, shown as
                    // "Progress: 75%".
                    int progress = table.getClickCount() * 100 / table.getTableResult().getClickCount();
                    info.progress(progress, 100, info.defaultProgressStyle().prefix("Progress: ").suffix("%"));
                }
            }
        }catch (Exception e) {
            // The stack trace is printed and the method returns normally, keeping whatever
            // elements were already added.
            e.printStackTrace();
        }
    }
}
