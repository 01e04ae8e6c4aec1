/*
 * Keeps a savanna ambient sound in step with the player's biome. Each tick that passes the
 * millisecond gate compares the biome id at the player's block with minecraft:savanna, then starts
 * the sound or stops it. The play, stop and refresh helpers share the isAmbientPlaying flag and
 * the last created instance. The refresh runs before every decision, so a finished sound is
 * replayed while the player stays in savanna.
 */
package ixnorix.dev.sound.ambient;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.client.MinecraftClient;
import net.minecraft.client.sound.PositionedSoundInstance;
import net.minecraft.registry.RegistryKey;
import net.minecraft.registry.entry.RegistryEntry;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;

import ixnorix.dev.sound.SoundsRegister;

public class savanna {
    private long lastCheckTime = 0;

    public void checkPlayerBiome() {
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            if (client.player != null && client.world != null) {
                long currentTime = System.currentTimeMillis();

                if (currentTime - lastCheckTime >= 1) {
                    BlockPos pos = client.player.getBlockPos();
                    // When the biome has no key, the lookup returns "Unknown Biome", and the stop
                    // branch below is taken.
                    String biome = getCurrentBiome();

                    // This must precede the biome test. Otherwise a sound that ended naturally
                    // would leave the flag true, and play would never start it again.
                    updateSoundState(client);

                    if (biome.equals("minecraft:savanna")) {
                        playSound_savannaAmbient2(client, pos);
                    } else {
                        stopSound_savannaAmbient2(client);
                    }
                    lastCheckTime = currentTime;
                }
            }
        });
    }

    /**
     * Reads the biome registered at the player's block position and returns its id string. It
     * falls back to "Unknown Biome" if the player, the world or the biome key is missing.
     */
    public static String getCurrentBiome() {
        MinecraftClient client = MinecraftClient.getInstance();
        if (client.player != null && client.world != null) {
            RegistryEntry<Biome> biomeEntry = client.world.getBiome(client.player.getBlockPos());
            RegistryKey<Biome> biomeKey = biomeEntry.getKey().orElse(null);

            if (biomeKey != null) {
                return biomeKey.getValue().toString();
            }
        }
        return "Unknown Biome";
    }

    /**
     * Set by play and cleared by stop, or by the refresh once the sound manager stops reporting
     * the instance.
     */
    private boolean isAmbientPlaying = false;
    private PositionedSoundInstance ambientSoundInstance;

    /**
     * The guard keeps one instance at a time. Each new start overwrites the stored instance, so
     * later checks track only the newest sound.
     */
    private void playSound_savannaAmbient2(MinecraftClient client, BlockPos pos) {
        if (!isAmbientPlaying) {
            isAmbientPlaying = true;
            ambientSoundInstance = PositionedSoundInstance.master(SoundsRegister.AMBIENT2_EVENT, 1.0F, 0.9F);
            client.getSoundManager().play(ambientSoundInstance);
        }
    }

    private void updateSoundState(MinecraftClient client) {
        if (ambientSoundInstance != null && !client.getSoundManager().isPlaying(ambientSoundInstance)) {
            isAmbientPlaying = false;
        }
    }

    /**
     * This is called on every passing check outside savanna, so stop is requested repeatedly
     * rather than once on leaving.
     */
    private void stopSound_savannaAmbient2(MinecraftClient client) {
        isAmbientPlaying = false;
        client.getSoundManager().stop(ambientSoundInstance);
    }
}
