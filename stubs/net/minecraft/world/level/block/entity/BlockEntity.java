// Stand-in for Minecraft: a block entity in no level.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.state.BlockState;

public class BlockEntity {
    private final BlockPos worldPosition;
    private boolean remove;

    /**
     * Type and state discarded; Minecraft keeps both.
     */
    public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) { worldPosition = pos; }

    public BlockPos m_58899_() { return worldPosition; }

    public boolean m_58901_() { return remove; }

    public void m_7651_() { remove = true; }

    public void m_142466_(CompoundTag tag) {
    }
}
