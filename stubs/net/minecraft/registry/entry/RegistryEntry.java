// Stand-in for the game's registry entry: its key, or none.
package net.minecraft.registry.entry;

import java.util.Optional;

import net.minecraft.registry.RegistryKey;

public record RegistryEntry<T>(RegistryKey<T> key) {
    public Optional<RegistryKey<T>> getKey() {
        return Optional.ofNullable(key);
    }
}
