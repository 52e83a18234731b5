package ru.zallefen.improvedextraction.custom.drop.types;

import net.minecraftforge.event.world.BlockEvent;

import ru.zallefen.improvedextraction.custom.drop.ItemData;
import ru.zallefen.improvedextraction.utils.Counter;

/**
 * Strips from the drops every stack the ItemData is similar to. Removals are not counted.
 */
public class RemovingDrop implements IDrop {

    private ItemData removable;

    public RemovingDrop(ItemData removable) {
        this.removable = removable;
    }

    @Override
    public void apply(BlockEvent.HarvestDropsEvent event, Counter dropCounter) {
        event.getDrops().removeIf(removable::isSimilar);
    }
}
