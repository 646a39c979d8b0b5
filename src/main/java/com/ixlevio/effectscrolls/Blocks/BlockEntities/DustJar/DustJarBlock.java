/*
 * Supplies the block half of the jar: the block itself keeps no state and hands each position a
 * new DustJarBlockEntity.
 */
package com.ixlevio.effectscrolls.Blocks.BlockEntities.DustJar;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * The jar's block. Each placed jar gets a DustJarBlockEntity, which the renderer draws.
 */
public class DustJarBlock extends Block implements EntityBlock {

    public DustJarBlock(BlockBehaviour.Properties properties) { super(properties);}

    /**
     * Returns a fresh entity on every call, empty (color -1, amount 0) until m_142466_ loads a tag
     * into it.
     */
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) { return new DustJarBlockEntity(pos, state); }
}
