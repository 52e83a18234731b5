// Stand-in for the host (Minecraft 1.12.2): a property with a fixed list of values.
package net.minecraft.block.properties;

import java.util.Collection;
import java.util.List;

public class PropertyHelper<T extends Comparable<T>> implements IProperty<T> {
    private final String name;
    private final List<T> allowedValues;

    protected PropertyHelper(String name, List<T> allowedValues) {
        this.name = name;
        this.allowedValues = allowedValues;
    }

    @Override
    public String func_177701_a() {
        return name;
    }

    @Override
    public Collection<T> func_177700_c() {
        return allowedValues;
    }

    @Override
    public String toString() {
        return name;
    }
}
