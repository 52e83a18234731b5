/*
 * Lets a drop rule change a harvest event's drop list and record the drops it adds on a counter.
 */
package ru.zallefen.improvedextraction.custom.drop.types;

import net.minecraftforge.event.world.BlockEvent;

import ru.zallefen.improvedextraction.utils.Counter;

public interface IDrop {

    public void apply(BlockEvent.HarvestDropsEvent event, Counter count);

}
