/*
 * Starts as an empty jar of capacity 1000; m_142466_ is the only place that changes either field,
 * so the getters report the last tag loaded or these defaults.
 */
package com.ixlevio.effectscrolls.Blocks.BlockEntities.DustJar;

import com.ixlevio.effectscrolls.EffectScrolls;
import com.ixlevio.mowlib.Capabilities.Dust.DustMagic;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * The placed jar. It holds the stored dust and the capacity, under the same keys as the jar's item stack.
 */
public class DustJarBlockEntity extends BlockEntity {

    private DustMagic storedDust = new DustMagic(-1, 0);
    private int dustCapacity = 1000;

    public DustJarBlockEntity(BlockPos pos, BlockState state) { super(EffectScrolls.DUST_JAR_BLOCK_ENTITY.get(), pos, state); }

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        storedDust = DustMagic.getDustMagicInTag(tag);
        // A tag without a capacity key gives 1000, not the previous value; e.g. a tag with amount
        // 250 and no capacity key leaves the jar at 250 of 1000.
        dustCapacity = tag.m_128441_("mowlib_dustCapacity")?tag.m_128451_("mowlib_dustCapacity"):1000;
    }

    public BlockPos getPos() { return m_58899_(); }

    public DustMagic getStoredDust() { return storedDust; }

    public int getDustCapacity() { return dustCapacity; }

    /**
     * Zero or negative amounts count as empty.
     */
    public boolean hasDust() { return storedDust.getDustAmount() > 0; }
}
