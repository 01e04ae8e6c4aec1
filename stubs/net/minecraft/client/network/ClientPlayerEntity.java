// Stand-in for the game's client player: where it stands, its health, whether it is a spectator.
package net.minecraft.client.network;

import net.minecraft.util.math.BlockPos;

public record ClientPlayerEntity(BlockPos getBlockPos, float getHealth, boolean isSpectator) {
}
