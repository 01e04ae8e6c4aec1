/*
 * Plays one of six registered sounds at random while a non-spectator player is in a world. A
 * single end-of-tick callback passes a millisecond timestamp gate, rolls a number and maps the
 * values 1 to 7 onto the private play helpers. lastCheckTime is the only state the callback
 * changes between ticks. Each call to registerTickListener adds another independent callback, so
 * it is called once, from client initialization.
 */
package ixnorix.dev.sound.ambient;

import java.util.Random;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.client.MinecraftClient;
import net.minecraft.client.sound.PositionedSoundInstance;
import net.minecraft.util.math.BlockPos;

import ixnorix.dev.sound.SoundsRegister;

public class easter_egg {
    private long lastCheckTime = 0;
    private boolean oneTimeSound = false;


    public void registerTickListener() {
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // Spectators are skipped entirely, and so is any tick with no world or player loaded,
            // such as at the title screen.
            if (client.world != null && client.player != null && !client.player.isSpectator()) {
                long currentTime = System.currentTimeMillis();
                // Ticks normally arrive tens of milliseconds apart, so this gate passes on nearly
                // every tick. It passes on the first tick too, because lastCheckTime starts at 0.
                if (currentTime - lastCheckTime >= 1) {
                    BlockPos pos = client.player.getBlockPos();

                    // The roll is 0 to 199 and only 1 to 7 play a sound, so about 7 in 200 passing
                    // ticks play one. Both 4 and 5 play sound4, which gives it twice the odds of
                    // each other sound.
                    int randomNumber = new Random().nextInt(200);

                    if (randomNumber == 1) {
                        playSound_sound1(client, pos);
                    } else if (randomNumber == 2) {
                        playSound_sound2(client, pos);
                    } else if (randomNumber == 3) {
                        playSound_sound3(client, pos);
                    } else if (randomNumber == 4) {
                        playSound_sound4(client, pos);
                    } else if (randomNumber == 5) {
                        playSound_sound4(client, pos);
                    } else if (randomNumber == 6) {
                        playSound_sound5(client, pos);
                    } else if (randomNumber == 7) {
                        playSound_sound6(client, pos);
                    }
                    // The timestamp is recorded whether or not a sound played, so the next
                    // comparison measures from this tick.
                    lastCheckTime = currentTime;
                }
            }
        });
    }

    /**
     * Each helper builds a master, non-positional instance with the fixed arguments 1.0F and 0.9F.
     * The sound is therefore heard the same wherever the player stands.
     */
    private void playSound_sound1(MinecraftClient client, BlockPos pos) {
        client.getSoundManager().play(PositionedSoundInstance.master(SoundsRegister.SOUND1_EVENT, 1.0F, 0.9F));}
    private void playSound_sound2(MinecraftClient client, BlockPos pos) {
        client.getSoundManager().play(PositionedSoundInstance.master(SoundsRegister.SOUND2_EVENT, 1.0F, 0.9F));}
    private void playSound_sound3(MinecraftClient client, BlockPos pos) {
        client.getSoundManager().play(PositionedSoundInstance.master(SoundsRegister.SOUND3_EVENT, 1.0F, 0.9F));}
    private void playSound_sound4(MinecraftClient client, BlockPos pos) {
        client.getSoundManager().play(PositionedSoundInstance.master(SoundsRegister.SOUND4_EVENT, 1.0F, 0.9F));}
    private void playSound_sound5(MinecraftClient client, BlockPos pos) {
        client.getSoundManager().play(PositionedSoundInstance.master(SoundsRegister.SOUND5_EVENT, 1.0F, 0.9F));}
    private void playSound_sound6(MinecraftClient client, BlockPos pos) {
        client.getSoundManager().play(PositionedSoundInstance.master(SoundsRegister.SOUND6_EVENT, 1.0F, 0.9F));}
}
