// Stand-in for Minecraft: a sprite spanning the whole texture.
package net.minecraft.client.renderer.texture;

public class TextureAtlasSprite {
    public float m_118409_() { return 0F; }

    public float m_118410_() { return 1F; }

    public float m_118411_() { return 0F; }

    public float m_118412_() { return 1F; }
}
