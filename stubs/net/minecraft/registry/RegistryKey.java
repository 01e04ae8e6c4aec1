// Stand-in for the game's registry key.
package net.minecraft.registry;

import net.minecraft.util.Identifier;

public record RegistryKey<T>(Identifier getValue) {
}
