// MowLib replacement: colors as 0xRRGGBB ints.
package com.ixlevio.mowlib.MowLibUtils;

import java.util.List;

import net.minecraft.world.item.ItemStack;

public class MowLibColorReference {
    // Indexed by red + 2 * green + 4 * blue, each channel on at 128 or above.
    private static final String[] COLOR_NAMES = {"black", "red", "green", "yellow", "blue", "magenta", "cyan", "white"};

    public static List<Integer> getTrueColorFromInt(int color) { return List.of((color >> 16) & 255, (color >> 8) & 255, color & 255); }

    public static String getColorName(int color) {
        List<Integer> rgb = getTrueColorFromInt(color);
        return COLOR_NAMES[rgb.get(0) / 128 + 2 * (rgb.get(1) / 128) + 4 * (rgb.get(2) / 128)];
    }

    public static int getColorFromItemStackInt(ItemStack stack) {
        return stack.m_41782_() && stack.m_41783_().m_128441_("mowlib_color") ? stack.m_41783_().m_128451_("mowlib_color") : 0xFFFFFF;
    }
}
