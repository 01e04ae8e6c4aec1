/*
 * Client entry point that builds each sound handler and calls its setup method, so that their
 * end-of-tick callbacks are installed. It then registers the sound events that those handlers
 * play.
 */
package ixnorix.dev;

import net.fabricmc.api.ClientModInitializer;

import ixnorix.dev.sound.SoundsRegister;
import ixnorix.dev.sound.ambient.cave;
import ixnorix.dev.sound.ambient.easter_egg;
import ixnorix.dev.sound.ambient.plains;
import ixnorix.dev.sound.ambient.savanna;
import ixnorix.dev.sound.caveSounds.caveSounds;
import ixnorix.dev.sound.health.lowHealthSound;

public class SpokyClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		caveSounds randomCaveSounds = new caveSounds();
		randomCaveSounds.registerTickListener();

		cave caveAmbient = new cave();
		caveAmbient.registerTickListener();

		// Only the constructor runs here; no method is called on the instance and no reference to
		// it is kept.
		new lowHealthSound();

		plains plainsBiome = new plains();
		plainsBiome.checkPlayerBiome();

		savanna savannaBiome = new savanna();
		savannaBiome.checkPlayerBiome();

		easter_egg easterEgg = new easter_egg();
		easterEgg.registerTickListener();

		SoundsRegister.registerSounds();
	}
}
