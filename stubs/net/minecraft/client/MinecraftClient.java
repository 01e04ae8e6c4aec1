// Stand-in for the game's client: one instance holding the world, the player and the sound manager.
package net.minecraft.client;

import net.minecraft.client.network.ClientPlayerEntity;
import net.minecraft.client.sound.SoundManager;
import net.minecraft.client.world.ClientWorld;

public class MinecraftClient {
    private static final MinecraftClient INSTANCE = new MinecraftClient();
    private final SoundManager soundManager = new SoundManager();
    public ClientWorld world;
    public ClientPlayerEntity player;

    public static MinecraftClient getInstance() {
        return INSTANCE;
    }

    public SoundManager getSoundManager() {
        return soundManager;
    }
}
