// Stand-in for Minecraft: every sprite of an atlas spans UV 0..1.
package net.minecraft.client;

import java.util.function.Function;

import net.minecraft.client.color.item.ItemColors;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.resources.ResourceLocation;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    private final ItemColors itemColors = new ItemColors();

    public static Minecraft m_91087_() { return INSTANCE; }

    /**
     * Any name yields a whole-texture sprite, not Minecraft's stitched one.
     */
    public Function<ResourceLocation, TextureAtlasSprite> m_91258_(ResourceLocation atlas) { return sprite -> new TextureAtlasSprite(); }

    public ItemColors getItemColors() { return itemColors; }
}
