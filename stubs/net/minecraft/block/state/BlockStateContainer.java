// Stand-in for the host (Minecraft 1.12.2): every state of a block, one per combination of its property values.
package net.minecraft.block.state;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;

public class BlockStateContainer {
    private final List<IBlockState> validStates = new ArrayList<>();

    /**
     * Properties are accepted as given, unlike Minecraft, which throws on a property whose name is
     * not lower-case letters, digits and underscores or that has fewer than two values.
     */
    public BlockStateContainer(Block block, IProperty<?>... properties) {
        List<Map<IProperty<?>, Comparable<?>>> combinations = new ArrayList<>();
        combinations.add(new LinkedHashMap<>());
        for (IProperty<?> property : properties) {
            List<Map<IProperty<?>, Comparable<?>>> extended = new ArrayList<>();
            for (Map<IProperty<?>, Comparable<?>> combination : combinations)
                for (Comparable<?> value : property.func_177700_c()) {
                    Map<IProperty<?>, Comparable<?>> values = new LinkedHashMap<>(combination);
                    values.put(property, value);
                    extended.add(values);
                }
            combinations = extended;
        }
        Map<Map<IProperty<?>, Comparable<?>>, IBlockState> byValues = new HashMap<>();
        for (Map<IProperty<?>, Comparable<?>> values : combinations) {
            IBlockState state = new StateImplementation(block, Collections.unmodifiableMap(values), byValues);
            byValues.put(values, state);
            validStates.add(state);
        }
    }

    public IBlockState func_177621_b() {
        return validStates.get(0);
    }

    public List<IBlockState> func_177619_a() {
        return Collections.unmodifiableList(validStates);
    }

    private static class StateImplementation implements IBlockState {
        private final Block block;
        private final Map<IProperty<?>, Comparable<?>> values;
        private final Map<Map<IProperty<?>, Comparable<?>>, IBlockState> byValues;

        StateImplementation(Block block, Map<IProperty<?>, Comparable<?>> values, Map<Map<IProperty<?>, Comparable<?>>, IBlockState> byValues) {
            this.block = block;
            this.values = values;
            this.byValues = byValues;
        }

        @Override
        public Block func_177230_c() {
            return block;
        }

        @Override
        @SuppressWarnings("unchecked")
        public <T extends Comparable<T>> T func_177229_b(IProperty<T> property) {
            if (!values.containsKey(property))
                throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + this);
            return (T) values.get(property);
        }

        @Override
        public <T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value) {
            Map<IProperty<?>, Comparable<?>> changed = new LinkedHashMap<>(values);
            changed.put(property, value);
            IBlockState state = byValues.get(changed);
            if (state == null)
                throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + this);
            return state;
        }

        @Override
        public Material func_185904_a() {
            return block.func_149688_o(this);
        }

        @Override
        public String toString() {
            return block.getRegistryName() + values.toString();
        }
    }
}
