// Stand-in for Forge.
package net.minecraftforge.registries;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class IForgeRegistry<V> {
    private final Map<ResourceLocation, V> entries = new HashMap<>();

    void register(ResourceLocation key, V value) { entries.put(key, value); }

    /**
     * Unknown keys give null, unlike Forge's defaulted registries.
     */
    public V getValue(ResourceLocation key) { return entries.get(key); }
}
