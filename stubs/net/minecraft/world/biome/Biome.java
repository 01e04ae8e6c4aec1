// Stand-in for the game's biome type.
package net.minecraft.world.biome;

public class Biome {
}
