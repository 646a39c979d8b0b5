// MowLib replacement: dust of one color (0xRRGGBB, -1 for none) and an amount.
package com.ixlevio.mowlib.Capabilities.Dust;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;

public class DustMagic {
    private final int dustColor;
    private final int dustAmount;

    public DustMagic(int dustColor, int dustAmount) { this.dustColor = dustColor; this.dustAmount = dustAmount; }

    public int getDustColor() { return dustColor; }

    public int getDustAmount() { return dustAmount; }

    public static DustMagic getDustMagicInItemStack(ItemStack stack) { return stack.m_41782_() ? getDustMagicInTag(stack.m_41783_()) : new DustMagic(-1, 0); }

    public static DustMagic getDustMagicInTag(CompoundTag tag) {
        return new DustMagic(tag.m_128441_("mowlib_dustColor") ? tag.m_128451_("mowlib_dustColor") : -1, tag.m_128451_("mowlib_dustAmount"));
    }
}
