// Stand-in for the game's part: starts the mod's client entrypoint, then ticks it as each input line
// says: TICKS BIOME Y HEALTH [spectator], or TICKS alone for no world and no player.
package host;

import java.util.Scanner;

import ixnorix.dev.SpokyClient;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.client.MinecraftClient;
import net.minecraft.client.network.ClientPlayerEntity;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.registry.RegistryKey;
import net.minecraft.registry.entry.RegistryEntry;
import net.minecraft.util.Identifier;
import net.minecraft.util.math.BlockPos;

public class GameClient {
    public static void main(String[] args) throws InterruptedException {
        new SpokyClient().onInitializeClient();
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            tick(in.nextLine(), 50);
        }
    }

    public static void tick(String line, long gapMillis) throws InterruptedException {
        String[] words = line.trim().split("\\s+");
        MinecraftClient client = MinecraftClient.getInstance();
        client.world = null;
        client.player = null;
        if (words.length > 1) {
            String[] biome = words[1].split(":", 2);
            client.world = new ClientWorld(new RegistryEntry<>(new RegistryKey<>(new Identifier(biome[0], biome[1]))));
            client.player = new ClientPlayerEntity(new BlockPos(Integer.parseInt(words[2])),
                    Float.parseFloat(words[3]), words.length > 4);
        }
        for (int i = Integer.parseInt(words[0]); i > 0; i--) {
            // Fires only the end-of-tick listeners, with a sleep between calls. The game fires
            // them once per client tick, nominally every 50 ms.
            ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client);
            Thread.sleep(gapMillis);
        }
    }
}
