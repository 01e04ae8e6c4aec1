// Stand-in for the game's sound instance: which sound it plays.
package net.minecraft.client.sound;

import net.minecraft.sound.SoundEvent;

public class PositionedSoundInstance {
    final SoundEvent sound;

    private PositionedSoundInstance(SoundEvent sound) {
        this.sound = sound;
    }

    /**
     * Pitch and volume are ignored, unlike the game.
     */
    public static PositionedSoundInstance master(SoundEvent sound, float pitch, float volume) {
        return new PositionedSoundInstance(sound);
    }
}
