// Stand-in for the game's sound event.
package net.minecraft.sound;

import net.minecraft.util.Identifier;

public record SoundEvent(Identifier getId) {
    public static SoundEvent of(Identifier id) {
        return new SoundEvent(id);
    }
}
