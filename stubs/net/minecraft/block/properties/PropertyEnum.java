// Stand-in for the host (Minecraft 1.12.2): a property over every constant of an enum.
package net.minecraft.block.properties;

import java.util.Arrays;

import net.minecraft.util.IStringSerializable;

public class PropertyEnum<T extends Enum<T> & IStringSerializable> extends PropertyHelper<T> {
    private PropertyEnum(String name, Class<T> valueClass) {
        super(name, Arrays.asList(valueClass.getEnumConstants()));
    }

    public static <T extends Enum<T> & IStringSerializable> PropertyEnum<T> func_177709_a(String name, Class<T> valueClass) {
        return new PropertyEnum<>(name, valueClass);
    }
}
