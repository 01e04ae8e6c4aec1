// Stand-in for the game's sound manager, with no audio device: prints each start and stop.
package net.minecraft.client.sound;

import java.util.HashSet;
import java.util.Set;

public class SoundManager {
    private final Set<PositionedSoundInstance> playing = new HashSet<>();

    public void play(PositionedSoundInstance sound) {
        // Never ends on its own, unlike the game's sounds.
        playing.add(sound);
        System.out.println("play " + sound.sound.getId());
    }

    public boolean isPlaying(PositionedSoundInstance sound) {
        return playing.contains(sound);
    }

    public void stop(PositionedSoundInstance sound) {
        if (playing.remove(sound)) {
            System.out.println("stop " + sound.sound.getId());
        }
    }

    public void stopAll() {
        playing.clear();
    }
}
