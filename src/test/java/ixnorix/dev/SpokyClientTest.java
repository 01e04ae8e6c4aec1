/*
 * Runs the mod through GameClient after a single client initialization shared by every test, with
 * standard output captured. count clears the capture, runs one input line with 1 ms between ticks,
 * and counts the printed lines that match a regex. endSounds empties the sound manager's playing
 * set before each test and wherever a test calls it.
 */
package ixnorix.dev;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import host.GameClient;
import ixnorix.dev.sound.ambient.plains;
import net.minecraft.client.MinecraftClient;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.registry.Registries;
import net.minecraft.registry.entry.RegistryEntry;
import net.minecraft.util.Identifier;

/** Starts the mod once, as the game does, and ticks it 1 ms apart, reading what sounds print. */
class SpokyClientTest {
    static final ByteArrayOutputStream printed = new ByteArrayOutputStream();

    @BeforeAll
    static void start() {
        System.setOut(new PrintStream(printed, true));
        new SpokyClient().onInitializeClient();
    }

    @BeforeEach
    void endSounds() {
        // stopAll prints nothing, so clearing here adds no stop lines, but listeners that check
        // isPlaying then treat their instance as ended.
        MinecraftClient.getInstance().getSoundManager().stopAll();
    }

    static long count(String line, String printedLine) throws Exception {
        printed.reset();
        GameClient.tick(line, 1);
        // matches must cover the whole line, so "play spoky:sound[1-6]" does not count a line with
        // a longer id.
        return printed.toString().lines().filter(l -> l.matches(printedLine)).count();
    }

    @Test
    void everySoundHasItsEntryAndFile() throws Exception {
        String json = new String(getClass().getResourceAsStream("/assets/spoky/sounds.json").readAllBytes());
        assertEquals(12, Registries.SOUND_EVENT.getIds().size());
        for (Identifier id : Registries.SOUND_EVENT.getIds()) {
            // Needs the exact JSON text with one space after each colon, e.g. "ambient1":
            // {"sounds": ["spoky:ambient1"]}. Other spacing fails.
            assertTrue(json.contains("\"" + id.path() + "\": {\"sounds\": [\"" + id + "\"]}"));
            assertNotNull(getClass().getResource("/assets/spoky/sounds/" + id.path() + ".ogg"));
        }
    }

    @Test
    void biomeAmbientPlaysOnceStopsOnLeavingAndRestartsWhenEnded() throws Exception {
        assertEquals(1, count("5 minecraft:plains 70 20", "play spoky:ambient1"));
        // Counts both the stop of the plains ambient and the play of the savanna one, so leaving a
        // biome must print exactly one of each.
        assertEquals(2, count("5 minecraft:savanna 70 20", "stop spoky:ambient1|play spoky:ambient2"));
        endSounds();
        assertEquals(1, count("2 minecraft:savanna 70 20", "play spoky:ambient2"));
        assertEquals(2, count("2 minecraft:plains 70 20", "stop spoky:ambient2|play spoky:ambient1"));
    }

    @Test
    void currentBiomeIsUnknownWithoutWorldOrKey() throws Exception {
        GameClient.tick("1 minecraft:plains 70 20", 1);
        assertEquals("minecraft:plains", plains.getCurrentBiome());
        MinecraftClient.getInstance().world = new ClientWorld(new RegistryEntry<>(null));
        assertEquals("Unknown Biome", plains.getCurrentBiome());
        GameClient.tick("0", 1);
        assertEquals("Unknown Biome", plains.getCurrentBiome());
    }

    @Test
    void easterEggsPlayForPlayersButNotSpectators() throws Exception {
        assertNotEquals(0, count("600 minecraft:forest 70 20", "play spoky:sound[1-6]"));
        assertEquals(0, count("600 minecraft:forest 70 20 spectator", "play spoky:sound.*"));
    }

    @Test
    void caveAmbientPlaysOnceBelowY50AndStopsAtY50() throws Exception {
        assertEquals(1, count("5 minecraft:forest 49 20", "play spoky:ambient3"));
        assertEquals(1, count("2 minecraft:forest 50 20", "stop spoky:ambient3"));
    }

    @Test
    void caveSoundsAreHeardBelowY50Only() throws Exception {
        // With a 1 in 200 chance per sound on each tick, no play at all in 2100 ticks has odds
        // (198/200)^2100, about 7e-10.
        assertNotEquals(0, count("2100 minecraft:forest 49 20", "play spoky:cave[12]"));
        assertEquals(0, count("2100 minecraft:forest 50 20", "play spoky:cave.*"));
    }

    @Test
    void lowHealthSoundPlaysOnceAtThreeHeartsAndNotWhenDead() throws Exception {
        assertEquals(1, count("5 minecraft:forest 70 6", "play spoky:low_health"));
        endSounds();
        assertEquals(0, count("5 minecraft:forest 70 0", "play spoky:low_health"));
    }
}
