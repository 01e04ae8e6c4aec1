// Stand-in for the game's registry: entries by id.
package net.minecraft.registry;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.util.Identifier;

public class Registry<T> {
    private final Map<Identifier, T> entries = new LinkedHashMap<>();

    public static <V, T extends V> T register(Registry<V> registry, Identifier id, T entry) {
        // A repeated id overwrites here, while the game's registry throws.
        registry.entries.put(id, entry);
        return entry;
    }

    public Set<Identifier> getIds() {
        return entries.keySet();
    }
}
