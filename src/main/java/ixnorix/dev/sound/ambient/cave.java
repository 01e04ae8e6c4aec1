/*
 * On every end-of-tick event with a world and player present, checks the player's block height:
 * below 50 it starts the third ambient sound unless one is marked as playing, and at 50 or above
 * it stops it. isAmbientPlaying and ambientSoundInstance carry over between ticks.
 * updateSoundState runs first on each check, so an instance that ended by itself clears the flag
 * and the sound can start again on the same check.
 */
package ixnorix.dev.sound.ambient;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.client.MinecraftClient;
import net.minecraft.client.sound.PositionedSoundInstance;
import net.minecraft.util.math.BlockPos;

import ixnorix.dev.sound.SoundsRegister;

/**
 * Tick listener that plays the cave ambient while the player is below Y 50 and stops it at Y 50
 * or above.
 */
public class cave {
    private long lastCheckTime = 0;

    public void registerTickListener() {
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            if (client.player != null && client.world != null) {
                long currentTime = System.currentTimeMillis();

                // Passes once at least 1 ms has gone by since the last check. Ticks 50 ms apart
                // always pass, while a second tick within the same millisecond is skipped.
                if (currentTime - lastCheckTime >= 1) {
                    BlockPos pos = client.player.getBlockPos();

                    updateSoundState(client);

                    if (pos.getY() < 50) {
                        playSound_caveAmbient(client, pos);
                    } else {
                        stopSound_caveAmbient(client);
                    }
                    lastCheckTime = currentTime;
                }
            }
        });
    }

    private boolean isAmbientPlaying = false;
    private PositionedSoundInstance ambientSoundInstance;

    private void playSound_caveAmbient(MinecraftClient client, BlockPos pos) {
        if (!isAmbientPlaying) {
            isAmbientPlaying = true;
            ambientSoundInstance = PositionedSoundInstance.master(SoundsRegister.AMBIENT3_EVENT, 1.0F, 0.9F);
            client.getSoundManager().play(ambientSoundInstance);
        }
    }

    private void updateSoundState(MinecraftClient client) {
        // Uses the last instance started; before any start it is null and the flag stays as it is.
        if (ambientSoundInstance != null && !client.getSoundManager().isPlaying(ambientSoundInstance)) {
            isAmbientPlaying = false;
        }
    }

    private void stopSound_caveAmbient(MinecraftClient client) {
        isAmbientPlaying = false;
        client.getSoundManager().stop(ambientSoundInstance);
    }
}
