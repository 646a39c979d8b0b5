// MowLib replacement.
package com.ixlevio.mowlib.Items;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class BaseDustStorageBlockItem extends BlockItem {
    public BaseDustStorageBlockItem(Block blockIn, Item.Properties builder) { super(blockIn, builder); }
}
