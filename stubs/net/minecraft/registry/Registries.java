// Stand-in for the game's registries: the sound event one only.
package net.minecraft.registry;

import net.minecraft.sound.SoundEvent;

public class Registries {
    public static final Registry<SoundEvent> SOUND_EVENT = new Registry<>();
}
