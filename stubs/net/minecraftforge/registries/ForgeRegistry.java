// Stand-in for the host (Forge 1.12.2): one registry of named objects with numeric ids in registration order.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.util.ResourceLocation;

public class ForgeRegistry<V extends IForgeRegistryEntry<V>> {
    private final Map<ResourceLocation, V> byName = new LinkedHashMap<>();
    private final List<V> byId = new ArrayList<>();
    private final Consumer<V> onAdd;

    public ForgeRegistry(Consumer<V> onAdd) {
        this.onAdd = onAdd;
    }

    /**
     * A second object under a name already taken overrides the first and keeps its id, as Forge's
     * registries allow.
     */
    public void register(V value) {
        V old = byName.put(value.getRegistryName(), value);
        if (old != null)
            byId.set(byId.indexOf(old), value);
        else
            byId.add(value);
        onAdd.accept(value);
    }

    public V getValue(ResourceLocation name) {
        return byName.get(name);
    }

    public List<V> getValues() {
        return new ArrayList<>(byName.values());
    }

    public int getID(V value) {
        return byId.indexOf(value);
    }
}
