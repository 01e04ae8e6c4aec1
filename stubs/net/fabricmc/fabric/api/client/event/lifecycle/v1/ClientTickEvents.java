// Stand-in for Fabric API's client tick events: the end-of-tick event only.
package net.fabricmc.fabric.api.client.event.lifecycle.v1;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.MinecraftClient;

public final class ClientTickEvents {
    public static final Event END_CLIENT_TICK = new Event();

    public interface EndTick {
        void onEndTick(MinecraftClient client);
    }

    public static class Event {
        private final List<EndTick> listeners = new ArrayList<>();

        /**
         * Registration here is unsynchronized and has no phase ordering, unlike Fabric API's
         * events.
         */
        public void register(EndTick listener) {
            listeners.add(listener);
        }

        public EndTick invoker() {
            return client -> listeners.forEach(listener -> listener.onEndTick(client));
        }
    }
}
