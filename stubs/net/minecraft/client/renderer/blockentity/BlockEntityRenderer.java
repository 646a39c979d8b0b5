// Stand-in for Minecraft.
package net.minecraft.client.renderer.blockentity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.phys.Vec3;

public interface BlockEntityRenderer<T extends BlockEntity> {
    void m_6922_(T blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource buffers, int light, int overlay);

    default boolean m_5932_(T blockEntity) { return false; }

    default int m_142163_() { return 64; }

    default boolean m_142756_(T blockEntity, Vec3 cameraPos) {
        BlockPos pos = blockEntity.m_58899_();
        double x = pos.m_123341_() + 0.5D - cameraPos.f_82479_, y = pos.m_123342_() + 0.5D - cameraPos.f_82480_, z = pos.m_123343_() + 0.5D - cameraPos.f_82481_;
        return x * x + y * y + z * z < (double)m_142163_() * m_142163_();
    }
}
