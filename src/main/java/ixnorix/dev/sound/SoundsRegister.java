/*
 * Builds the mod's sound events in the spoky namespace as the static fields load, keeping each one
 * in a list, and registers the whole list with the sound event registry when registerSounds is
 * called.
 */
package ixnorix.dev.sound;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.registry.Registries;
import net.minecraft.registry.Registry;
import net.minecraft.sound.SoundEvent;
import net.minecraft.util.Identifier;

/**
 * Holds the mod's sound events under the ids that assets/spoky/sounds.json names, and registers
 * them with the game.
 */
public class SoundsRegister {
    /**
     * Must stay above the fields: static initializers run in text order and every of call adds to
     * this list, so declared below them it would still be null and the first field would throw.
     */
    private static final List<SoundEvent> SOUNDS = new ArrayList<>();

    public static final SoundEvent SOUND1_EVENT = of("sound1");
    public static final SoundEvent SOUND2_EVENT = of("sound2");
    public static final SoundEvent SOUND3_EVENT = of("sound3");
    public static final SoundEvent SOUND4_EVENT = of("sound4");
    public static final SoundEvent SOUND5_EVENT = of("sound5");
    public static final SoundEvent SOUND6_EVENT = of("sound6");
    public static final SoundEvent AMBIENT1_EVENT = of("ambient1");
    public static final SoundEvent AMBIENT2_EVENT = of("ambient2");
    public static final SoundEvent AMBIENT3_EVENT = of("ambient3");
    public static final SoundEvent CAVE1_EVENT = of("cave1");
    public static final SoundEvent CAVE2_EVENT = of("cave2");
    public static final SoundEvent LOW_HEALTH_EVENT = of("low_health");

    private static SoundEvent of(String id) {
        SoundEvent sound = SoundEvent.of(new Identifier("spoky", id));
        SOUNDS.add(sound);
        return sound;
    }

    public static void registerSounds() {
        for (SoundEvent sound : SOUNDS) {
            // Each event is filed under the id it was built with, so the registry ends up holding
            // the same twelve ids the fields name.
            Registry.register(Registries.SOUND_EVENT, sound.getId(), sound);
        }
    }
}
