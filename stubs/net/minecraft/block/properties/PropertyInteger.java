// Stand-in for the host (Minecraft 1.12.2): a property over a range of whole numbers.
package net.minecraft.block.properties;

import java.util.ArrayList;
import java.util.List;

public class PropertyInteger extends PropertyHelper<Integer> {
    private PropertyInteger(String name, List<Integer> values) {
        super(name, values);
    }

    public static PropertyInteger func_177719_a(String name, int min, int max) {
        List<Integer> values = new ArrayList<>();
        for (int i = min; i <= max; i++)
            values.add(i);
        return new PropertyInteger(name, values);
    }
}
