/*
 * Constructing the class registers an end-of-tick listener. While a world and player exist and
 * health is above 0 and at most 6, it starts the low health sound whenever the instance started
 * last is no longer playing. lowHealthSoundInstance is the only state carried between ticks.
 */
package ixnorix.dev.sound.health;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.client.MinecraftClient;
import net.minecraft.client.sound.PositionedSoundInstance;

import ixnorix.dev.sound.SoundsRegister;

/**
 * Listener, registered by the constructor, that keeps the low health sound going while the player
 * is alive with three hearts or fewer.
 */
public class lowHealthSound {
    private PositionedSoundInstance lowHealthSoundInstance;

    public lowHealthSound() {
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            if (client.player != null && client.world != null) {
                float health = client.player.getHealth();

                // A new instance starts only once the last one has ended, so two never overlap.
                if (health > 0 && health <= 6.0F && (lowHealthSoundInstance == null
                        || !client.getSoundManager().isPlaying(lowHealthSoundInstance))) {
                    playSound_lowHealth(client);
                }
            }
        });
    }

    private void playSound_lowHealth(MinecraftClient client) {
        // Replaces the stored instance, so the next tick's isPlaying check follows this one.
        lowHealthSoundInstance = PositionedSoundInstance.master(SoundsRegister.LOW_HEALTH_EVENT, 1.0F, 0.9F);
        client.getSoundManager().play(lowHealthSoundInstance);
    }
}
