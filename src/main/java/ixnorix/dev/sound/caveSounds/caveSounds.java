/*
 * Registers an end-of-tick listener that, while a world and player exist and the player stands
 * below Y 50, draws a fresh random number on each check and may start one of the two cave sounds.
 * The started instances are not kept, so nothing stops them and they can overlap each other.
 */
package ixnorix.dev.sound.caveSounds;

import java.util.Random;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.client.MinecraftClient;
import net.minecraft.client.sound.PositionedSoundInstance;
import net.minecraft.util.math.BlockPos;

import ixnorix.dev.sound.SoundsRegister;

/**
 * Listener that, while the player is below Y 50, rolls a random number each check and now and
 * then plays one of the cave sounds.
 */
public class caveSounds {
    private long lastCheckTime = 0;

    public void registerTickListener() {
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            if (client.world != null && client.player != null) {
                long currentTime = System.currentTimeMillis();

                // Needs at least 1 ms since the last check. At 50 ms per tick every tick passes,
                // so each cave sound has a 1 in 200 chance per tick, or about one start per 100
                // ticks for the pair.
                if (currentTime - lastCheckTime >= 1) {
                    BlockPos pos = client.player.getBlockPos();

                    if (pos.getY() < 50) {
                        // Values 0–199; only 1 and 2 play something.
                        int randomNumber = new Random().nextInt(200);

                        if (randomNumber == 1) {
                            playSound_cave1(client, pos);
                        } else if (randomNumber == 2) {
                            playSound_cave2(client, pos);
                        }
                    }
                    lastCheckTime = currentTime;
                }
            }
        });
    }

    private void playSound_cave1(MinecraftClient client, BlockPos pos) {
        client.getSoundManager().play(PositionedSoundInstance.master(SoundsRegister.CAVE1_EVENT, 1.0F, 0.9F));}
    private void playSound_cave2(MinecraftClient client, BlockPos pos) {
        client.getSoundManager().play(PositionedSoundInstance.master(SoundsRegister.CAVE2_EVENT, 1.0F, 0.9F));}
}
