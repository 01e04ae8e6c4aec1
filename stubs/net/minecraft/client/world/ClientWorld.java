// Stand-in for the game's client world: one biome everywhere.
package net.minecraft.client.world;

import net.minecraft.registry.entry.RegistryEntry;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;

public record ClientWorld(RegistryEntry<Biome> biome) {
    /**
     * Ignores pos, unlike the game.
     */
    public RegistryEntry<Biome> getBiome(BlockPos pos) {
        return biome;
    }
}
