// Stand-in for the game's block position: its height only.
package net.minecraft.util.math;

public record BlockPos(int getY) {
}
