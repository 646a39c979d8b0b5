/*
 * Block item for the jar that reads the dust held in an ItemStack. The two static helpers turn
 * that dust into a fill step from 0 to 11 and a colour int, working only from the stack. The
 * tooltip override adds a colour line after the superclass's lines. When the stored dust colour is
 * not -1, it also adds a line with the dust colour name and amount.
 */
package com.ixlevio.effectscrolls.Blocks.BlockEntities.DustJar;

import com.ixlevio.mowlib.Capabilities.Dust.DustMagic;
import com.ixlevio.mowlib.Items.BaseDustStorageBlockItem;
import com.ixlevio.mowlib.MowLibUtils.MowLibColorReference;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

import org.jetbrains.annotations.Nullable;

public class DustJarBlockItem extends BaseDustStorageBlockItem {

    public DustJarBlockItem(Block blockIn, Item.Properties builder) { super(blockIn,builder);}

    /**
     * Capacity defaults to 1000. The tag value "mowlib_dustCapacity" replaces it only when the
     * stack has a tag that contains that key.
     */
    public static int getFillLevel(ItemStack stack) {

        double amount = DustMagic.getDustMagicInItemStack(stack).getDustAmount();

        double capacity = 1000D;
        if(stack.m_41782_())
        {
            capacity = stack.m_41783_().m_128441_("mowlib_dustCapacity")?stack.m_41783_().m_128451_("mowlib_dustCapacity"):1000;
        }

        // Scales the fill ratio to 0..10, the same formula the block renderer uses for the box
        // height.
        double heightRenderMultiplier = 10D * (amount/capacity);

        // The steps break at .99 rather than at whole numbers. So 250 of 1000 gives 2.5, which
        // falls in (1.99, 2.99] and returns 3, while exactly 1.0 already returns 2. Empty gives 0,
        // and anything at or over capacity gives 11.
        if(heightRenderMultiplier <= 0) { return 0; }
        else if (heightRenderMultiplier > 0 && heightRenderMultiplier <= 0.99 )  { return 1; }
        else if (heightRenderMultiplier > 0.99 && heightRenderMultiplier <= 1.99 )  { return 2; }
        else if (heightRenderMultiplier > 1.99 && heightRenderMultiplier <= 2.99 )  { return 3; }
        else if (heightRenderMultiplier > 2.99 && heightRenderMultiplier <= 3.99 )  { return 4; }
        else if (heightRenderMultiplier > 3.99 && heightRenderMultiplier <= 4.99 )  { return 5; }
        else if (heightRenderMultiplier > 4.99 && heightRenderMultiplier <= 5.99 )  { return 6; }
        else if (heightRenderMultiplier > 5.99 && heightRenderMultiplier <= 6.99 )  { return 7; }
        else if (heightRenderMultiplier > 6.99 && heightRenderMultiplier <= 7.99 )  { return 8; }
        else if (heightRenderMultiplier > 7.99 && heightRenderMultiplier <= 8.99 )  { return 9; }
        else if (heightRenderMultiplier > 8.99 && heightRenderMultiplier < 10 )  { return 10; }
        else if (heightRenderMultiplier >= 10) { return 11; }
        // Reached only when no comparison above holds, for example when the multiplier is NaN.
        return 0;
    }

    /**
     * Returns the stored colour int unchanged, with no mapping to a fill step.
     */
    public static int getFillColor(ItemStack stack) {

        return DustMagic.getDustMagicInItemStack(stack).getDustColor();
    }

    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltip, TooltipFlag pFlag)
    {
        // The superclass's tooltip lines come first, and the lines below are appended after them.
        super.m_7373_(pStack, pLevel, pTooltip, pFlag);

        // Adds a gold "mowlib.colortext" label followed by a white, translated colour name. The
        // colour name key is "mowlib." plus the name found for the stack's colour int.
        pTooltip.add(Component.m_237115_("mowlib.colortext").m_130940_(ChatFormatting.GOLD)
                .m_7220_(Component.m_237115_("mowlib."+ MowLibColorReference.getColorName(MowLibColorReference.getColorFromItemStackInt(pStack))).m_130940_(ChatFormatting.WHITE)));

        DustMagic magic = DustMagic.getDustMagicInItemStack(pStack);
        // A dust colour of -1 skips the dust line entirely.
        if(magic.getDustColor() != -1)
        {
            MutableComponent base = Component.m_237115_("mowlib.dust_in_jar");

            MutableComponent dustColorName = Component.m_237115_("mowlib."+ MowLibColorReference.getColorName(magic.getDustColor()));

            // The finished line reads: label, dust colour name, ": ", then the raw dust amount as
            // a string.
            base.m_7220_(dustColorName);
            base.m_130946_(": ");
            base.m_130946_(""+magic.getDustAmount());

            base.m_130940_(ChatFormatting.WHITE);

            pTooltip.add(base);
        }
    }
}
