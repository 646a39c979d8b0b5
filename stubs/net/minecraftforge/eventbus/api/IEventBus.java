// Stand-in for Forge: a bus for the client setup event alone.
package net.minecraftforge.eventbus.api;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

public class IEventBus {
    private final List<Consumer<FMLClientSetupEvent>> listeners = new ArrayList<>();

    public void addListener(Consumer<FMLClientSetupEvent> listener) { listeners.add(listener); }

    public void post(FMLClientSetupEvent event) { listeners.forEach(listener -> listener.accept(event)); }
}
