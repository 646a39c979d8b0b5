/*
 * Draws a flat-coloured, textured box inside a jar block. The box's height follows how much dust
 * the block entity holds compared with its capacity. m_6922_ reads the amount, capacity and colour
 * from the block entity and builds the box in world coordinates. It then hands the box to
 * renderFaces, which turns it back into offsets inside the block and writes the quads into the
 * buffer. The renderer keeps no state of its own, so each call works only from the block entity
 * passed in.
 */
package com.ixlevio.effectscrolls.Blocks.BlockEntities.DustJar;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Matrix4f;
import com.ixlevio.mowlib.Capabilities.Dust.DustMagic;
import com.ixlevio.mowlib.MowLibUtils.MowLibColorReference;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.Sheets;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Has no fields; everything it draws is read fresh from the block entity on each call.
 */
public class DustJarBlockEntityRender implements BlockEntityRenderer<DustJarBlockEntity> {

    /**
     * The context is accepted but not stored or used.
     */
    public DustJarBlockEntityRender(BlockEntityRendererProvider.Context context) {
    }

    /**
     * Forwards to the interface default, so overriding it changes nothing yet; it is a place to
     * customise later.
     */
    @Override
    public boolean m_5932_(DustJarBlockEntity pBlockEntity) {
        return BlockEntityRenderer.super.m_5932_(pBlockEntity);
    }

    /**
     * Also just returns the interface default value.
     */
    @Override
    public int m_142163_() {
        return BlockEntityRenderer.super.m_142163_();
    }

    /**
     * Delegates to the interface default with the same block entity and camera position.
     */
    @Override
    public boolean m_142756_(DustJarBlockEntity pBlockEntity, Vec3 pCameraPos) {
        return BlockEntityRenderer.super.m_142756_(pBlockEntity, pCameraPos);
    }

    @Override
    public void m_6922_(DustJarBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay)
    {
        // Draws nothing when blockEntity.m_58901_() is true; every other step is nested inside
        // this check.
        if(!blockEntity.m_58901_())
        {
            BlockPos pos = blockEntity.getPos();

            //check dust amount
            DustMagic magic = blockEntity.getStoredDust();
            // The amount passes through a float cast before being widened to double, so it carries
            // only float precision. Capacity gets the same treatment on the next line.
            double amount = (float)magic.getDustAmount();
            double capacity = (float) blockEntity.getDustCapacity();

            // Scales the fill ratio to 0..10 while the amount stays within capacity. For example,
            // 250 of 1000 gives 10 * 0.25 = 2.5.
            double heightRenderMultiplier = 10D * (amount/capacity);

            // The list's entries 0, 1 and 2 are later used as red, green and blue, so it must hold
            // at least three values.
            List<Integer> colorList = MowLibColorReference.getTrueColorFromInt(magic.getDustColor());

            // Looks the sprite up each time by the resource location
            // effectscrolls:util/crystal_dust, in the atlas named by TextureAtlas.f_118259_.
            TextureAtlasSprite dustSprite = Minecraft.m_91087_().m_91258_(TextureAtlas.f_118259_).apply(new ResourceLocation("effectscrolls", "util/crystal_dust"));

            // The position, dust and sprite lookups above run even when this check fails; only the
            // drawing is skipped.
            if(blockEntity.hasDust())
            {
                // The box spans 0.25 to 0.75 of the block in x and z, so it is half a block wide
                // and centred. Its base sits 1/16 above the block floor, and its top rises by 1/16
                // per unit of the multiplier. With a multiplier of 2.5 the top is at 0.0625 +
                // 0.15625 = 0.21875; at 10 it reaches 0.6875.
                AABB aabb = new AABB(pos.m_123341_()+0.25D, pos.m_123342_()+0.0625D, pos.m_123343_()+0.25D, pos.m_123341_()+0.75D, pos.m_123342_()+(0.0625D+(heightRenderMultiplier*0.0625D)), pos.m_123343_()+0.75D);

                // Alpha 255 makes the box fully opaque. The vertices go into the buffer that
                // bufferSource gives for Sheets.m_110792_().
                renderFaces(dustSprite, pos, aabb, poseStack, bufferSource.m_6299_(Sheets.m_110792_()), blockEntity, colorList.get(0), colorList.get(1), colorList.get(2),255);
            }
        }
    }

    // Each face of the box is emitted twice with opposite winding so it is visible from both sides
    public void renderFaces(TextureAtlasSprite textureAtlasSprite, BlockPos pos, AABB aabb, PoseStack matrixStack, VertexConsumer vertexBuilder, DustJarBlockEntity blockEntity,int r, int g, int b, int alph)
    {
        // Takes the matrix from the current pose so that each vertex position below is transformed
        // by it.
        Matrix4f matrix4f = matrixStack.m_85850_().m_85861_();

        // The box was built in world coordinates. Subtracting the block position turns each bound
        // back into an offset inside the block, so minX becomes 0.25 and minY becomes 0.0625.
        float minX = (float)(aabb.f_82288_ - pos.m_123341_());
        float minY = (float)(aabb.f_82289_ - pos.m_123342_());
        float minZ = (float)(aabb.f_82290_ - pos.m_123343_());
        float maxX = (float)(aabb.f_82291_ - pos.m_123341_());
        float maxY = (float)(aabb.f_82292_ - pos.m_123342_());
        float maxZ = (float)(aabb.f_82293_ - pos.m_123343_());

        // These are the sprite's own UV bounds within the atlas. Using them as the quad corners
        // means each face samples only the dust sprite.
        float u1 = textureAtlasSprite.m_118409_();
        float u2 = textureAtlasSprite.m_118410_();
        float v1 = textureAtlasSprite.m_118411_();
        float v2 = textureAtlasSprite.m_118412_();

        // A fixed light value of 240 goes to every vertex. The packedLight passed to m_6922_ is
        // not forwarded, so scene lighting does not affect the box.
        int uvbrightness = 240;
        //MIN_X_FACE
        vertexBuilder.m_85982_(matrix4f, minX, minY, maxZ).m_6122_(r, g, b, alph).m_7421_(u2, v1).m_86008_(OverlayTexture.f_118083_).m_85969_(uvbrightness).m_5601_(-1.0f, 0.0f, 0.0f).m_5752_();
        // Each vertex takes the transformed position, the r, g, b, alph colour, one sprite UV
        // corner, OverlayTexture.f_118083_, the fixed light and a normal. It is then finished with
        // m_5752_, so four chains make one quad.
        vertexBuilder.m_85982_(matrix4f, minX, maxY, maxZ).m_6122_(r, g, b, alph).m_7421_(u2, v2).m_86008_(OverlayTexture.f_118083_).m_85969_(uvbrightness).m_5601_(-1.0f, 0.0f, 0.0f).m_5752_();
        vertexBuilder.m_85982_(matrix4f, minX, maxY, minZ).m_6122_(r, g, b, alph).m_7421_(u1, v2).m_86008_(OverlayTexture.f_118083_).m_85969_(uvbrightness).m_5601_(-1.0f, 0.0f, 0.0f).m_5752_();
        vertexBuilder.m_85982_(matrix4f, minX, minY, minZ).m_6122_(r, g, b, alph).m_7421_(u1, v1).m_86008_(OverlayTexture.f_118083_).m_85969_(uvbrightness).m_5601_(-1.0f, 0.0f, 0.0f).m_5752_();

        // This is the reverse copy of the min-x face: the same four corners in the opposite order,
        // with the normal flipped to +x.
        vertexBuilder.m_85982_(matrix4f, minX, minY, minZ).m_6122_(r, g, b, alph).m_7421_(u1, v1).m_86008_(OverlayTexture.f_118083_).m_85969_(uvbrightness).m_5601_(1.0f, 0.0f, 0.0f).m_5752_();
        vertexBuilder.m_85982_(matrix4f, minX, maxY, minZ).m_6122_(r, g, b, alph).m_7421_(u1, v2).m_86008_(OverlayTexture.f_118083_).m_85969_(uvbrightness).m_5601_(1.0f, 0.0f, 0.0f).m_5752_();
        vertexBuilder.m_85982_(matrix4f, minX, maxY, maxZ).m_6122_(r, g, b, alph).m_7421_(u2, v2).m_86008_(OverlayTexture.f_118083_).m_85969_(uvbrightness).m_5601_(1.0f, 0.0f, 0.0f).m_5752_();
        vertexBuilder.m_85982_(matrix4f, minX, minY, maxZ).m_6122_(r, g, b, alph).m_7421_(u2, v1).m_86008_(OverlayTexture.f_118083_).m_85969_(uvbrightness).m_5601_(1.0f, 0.0f, 0.0f).m_5752_();

        //MAX_X_FACE
        vertexBuilder.m_85982_(matrix4f, maxX, minY, minZ).m_6122_(r, g, b, alph).m_7421_(u2, v1).m_86008_(OverlayTexture.f_118083_).m_85969_(uvbrightness).m_5601_(1.0F, 0.0F, 0.0F).m_5752_();
        // The max-x face lies at x = 0.75. Its front copy uses a +x normal and spans the full y
        // range from minY up to the fill height.
        vertexBuilder.m_85982_(matrix4f, maxX, maxY, minZ).m_6122_(r, g, b, alph).m_7421_(u2, v2).m_86008_(OverlayTexture.f_118083_).m_85969_(uvbrightness).m_5601_(1.0F, 0.0F, 0.0F).m_5752_();
        vertexBuilder.m_85982_(matrix4f, maxX, maxY, maxZ).m_6122_(r, g, b, alph).m_7421_(u1, v2).m_86008_(OverlayTexture.f_118083_).m_85969_(uvbrightness).m_5601_(1.0F, 0.0F, 0.0F).m_5752_();
        vertexBuilder.m_85982_(matrix4f, maxX, minY, maxZ).m_6122_(r, g, b, alph).m_7421_(u1, v1).m_86008_(OverlayTexture.f_118083_).m_85969_(uvbrightness).m_5601_(1.0F, 0.0F, 0.0F).m_5752_();

        // This is the reverse copy of the max-x face, with the normal flipped to -x.
        vertexBuilder.m_85982_(matrix4f, maxX, minY, maxZ).m_6122_(r, g, b, alph).m_7421_(u1, v1).m_86008_(OverlayTexture.f_118083_).m_85969_(uvbrightness).m_5601_(-1.0F, 0.0F, 0.0F).m_5752_();
        vertexBuilder.m_85982_(matrix4f, maxX, maxY, maxZ).m_6122_(r, g, b, alph).m_7421_(u1, v2).m_86008_(OverlayTexture.f_118083_).m_85969_(uvbrightness).m_5601_(-1.0F, 0.0F, 0.0F).m_5752_();
        vertexBuilder.m_85982_(matrix4f, maxX, maxY, minZ).m_6122_(r, g, b, alph).m_7421_(u2, v2).m_86008_(OverlayTexture.f_118083_).m_85969_(uvbrightness).m_5601_(-1.0F, 0.0F, 0.0F).m_5752_();
        vertexBuilder.m_85982_(matrix4f, maxX, minY, minZ).m_6122_(r, g, b, alph).m_7421_(u2, v1).m_86008_(OverlayTexture.f_118083_).m_85969_(uvbrightness).m_5601_(-1.0F, 0.0F, 0.0F).m_5752_();

        //MIN_Z_FACE
        vertexBuilder.m_85982_(matrix4f, minX, maxY, minZ).m_6122_(r, g, b, alph).m_7421_(u2, v1).m_86008_(OverlayTexture.f_118083_).m_85969_(uvbrightness).m_5601_(0.0F, 0.0F, -1.0F).m_5752_();
        // The min-z face lies at z = minZ with a -z normal. Its corners run through maxY first, so
        // the same UV corner lands differently than on the x faces.
        vertexBuilder.m_85982_(matrix4f, maxX, maxY, minZ).m_6122_(r, g, b, alph).m_7421_(u2, v2).m_86008_(OverlayTexture.f_118083_).m_85969_(uvbrightness).m_5601_(0.0F, 0.0F, -1.0F).m_5752_();
        vertexBuilder.m_85982_(matrix4f, maxX, minY, minZ).m_6122_(r, g, b, alph).m_7421_(u1, v2).m_86008_(OverlayTexture.f_118083_).m_85969_(uvbrightness).m_5601_(0.0F, 0.0F, -1.0F).m_5752_();
        vertexBuilder.m_85982_(matrix4f, minX, minY, minZ).m_6122_(r, g, b, alph).m_7421_(u1, v1).m_86008_(OverlayTexture.f_118083_).m_85969_(uvbrightness).m_5601_(0.0F, 0.0F, -1.0F).m_5752_();

        // This is the reverse copy of the min-z face, with the normal flipped to +z.
        vertexBuilder.m_85982_(matrix4f, minX, minY, minZ).m_6122_(r, g, b, alph).m_7421_(u1, v1).m_86008_(OverlayTexture.f_118083_).m_85969_(uvbrightness).m_5601_(0.0F, 0.0F, 1.0F).m_5752_();
        vertexBuilder.m_85982_(matrix4f, maxX, minY, minZ).m_6122_(r, g, b, alph).m_7421_(u1, v2).m_86008_(OverlayTexture.f_118083_).m_85969_(uvbrightness).m_5601_(0.0F, 0.0F, 1.0F).m_5752_();
        vertexBuilder.m_85982_(matrix4f, maxX, maxY, minZ).m_6122_(r, g, b, alph).m_7421_(u2, v2).m_86008_(OverlayTexture.f_118083_).m_85969_(uvbrightness).m_5601_(0.0F, 0.0F, 1.0F).m_5752_();
        vertexBuilder.m_85982_(matrix4f, minX, maxY, minZ).m_6122_(r, g, b, alph).m_7421_(u2, v1).m_86008_(OverlayTexture.f_118083_).m_85969_(uvbrightness).m_5601_(0.0F, 0.0F, 1.0F).m_5752_();

        //MAX_Z_FACE
        vertexBuilder.m_85982_(matrix4f, minX, minY, maxZ).m_6122_(r, g, b, alph).m_7421_(u2, v1).m_86008_(OverlayTexture.f_118083_).m_85969_(uvbrightness).m_5601_(0.0F, 0.0F, 1.0F).m_5752_();
        // The max-z face lies at z = maxZ with a +z normal. Like the side faces above, its height
        // changes with the fill because maxY comes from the dust amount.
        vertexBuilder.m_85982_(matrix4f, maxX, minY, maxZ).m_6122_(r, g, b, alph).m_7421_(u2, v2).m_86008_(OverlayTexture.f_118083_).m_85969_(uvbrightness).m_5601_(0.0F, 0.0F, 1.0F).m_5752_();
        vertexBuilder.m_85982_(matrix4f, maxX, maxY, maxZ).m_6122_(r, g, b, alph).m_7421_(u1, v2).m_86008_(OverlayTexture.f_118083_).m_85969_(uvbrightness).m_5601_(0.0F, 0.0F, 1.0F).m_5752_();
        vertexBuilder.m_85982_(matrix4f, minX, maxY, maxZ).m_6122_(r, g, b, alph).m_7421_(u1, v1).m_86008_(OverlayTexture.f_118083_).m_85969_(uvbrightness).m_5601_(0.0F, 0.0F, 1.0F).m_5752_();

        // This is the reverse copy of the max-z face, with the normal flipped to -z.
        vertexBuilder.m_85982_(matrix4f, minX, maxY, maxZ).m_6122_(r, g, b, alph).m_7421_(u1, v1).m_86008_(OverlayTexture.f_118083_).m_85969_(uvbrightness).m_5601_(0.0F, 0.0F, -1.0F).m_5752_();
        vertexBuilder.m_85982_(matrix4f, maxX, maxY, maxZ).m_6122_(r, g, b, alph).m_7421_(u1, v2).m_86008_(OverlayTexture.f_118083_).m_85969_(uvbrightness).m_5601_(0.0F, 0.0F, -1.0F).m_5752_();
        vertexBuilder.m_85982_(matrix4f, maxX, minY, maxZ).m_6122_(r, g, b, alph).m_7421_(u2, v2).m_86008_(OverlayTexture.f_118083_).m_85969_(uvbrightness).m_5601_(0.0F, 0.0F, -1.0F).m_5752_();
        vertexBuilder.m_85982_(matrix4f, minX, minY, maxZ).m_6122_(r, g, b, alph).m_7421_(u2, v1).m_86008_(OverlayTexture.f_118083_).m_85969_(uvbrightness).m_5601_(0.0F, 0.0F, -1.0F).m_5752_();

        //BOTTOM_FACE
        vertexBuilder.m_85982_(matrix4f, maxX, minY, minZ).m_6122_(r, g, b, alph).m_7421_(u2, v1).m_86008_(OverlayTexture.f_118083_).m_85969_(uvbrightness).m_5601_(0.0F, -1.0F, 0.0F).m_5752_();
        // The bottom face stays at minY, 0.0625 above the block floor, whatever the dust amount.
        // It uses a -y normal.
        vertexBuilder.m_85982_(matrix4f, maxX, minY, maxZ).m_6122_(r, g, b, alph).m_7421_(u2, v2).m_86008_(OverlayTexture.f_118083_).m_85969_(uvbrightness).m_5601_(0.0F, -1.0F, 0.0F).m_5752_();
        vertexBuilder.m_85982_(matrix4f, minX, minY, maxZ).m_6122_(r, g, b, alph).m_7421_(u1, v2).m_86008_(OverlayTexture.f_118083_).m_85969_(uvbrightness).m_5601_(0.0F, -1.0F, 0.0F).m_5752_();
        vertexBuilder.m_85982_(matrix4f, minX, minY, minZ).m_6122_(r, g, b, alph).m_7421_(u1, v1).m_86008_(OverlayTexture.f_118083_).m_85969_(uvbrightness).m_5601_(0.0F, -1.0F, 0.0F).m_5752_();

        // This is the reverse copy of the bottom face, with a +y normal.
        vertexBuilder.m_85982_(matrix4f, minX, minY, minZ).m_6122_(r, g, b, alph).m_7421_(u1, v1).m_86008_(OverlayTexture.f_118083_).m_85969_(uvbrightness).m_5601_(0.0F, 1.0F, 0.0F).m_5752_();
        vertexBuilder.m_85982_(matrix4f, minX, minY, maxZ).m_6122_(r, g, b, alph).m_7421_(u1, v2).m_86008_(OverlayTexture.f_118083_).m_85969_(uvbrightness).m_5601_(0.0F, 1.0F, 0.0F).m_5752_();
        vertexBuilder.m_85982_(matrix4f, maxX, minY, maxZ).m_6122_(r, g, b, alph).m_7421_(u2, v2).m_86008_(OverlayTexture.f_118083_).m_85969_(uvbrightness).m_5601_(0.0F, 1.0F, 0.0F).m_5752_();
        vertexBuilder.m_85982_(matrix4f, maxX, minY, minZ).m_6122_(r, g, b, alph).m_7421_(u2, v1).m_86008_(OverlayTexture.f_118083_).m_85969_(uvbrightness).m_5601_(0.0F, 1.0F, 0.0F).m_5752_();

        //TOP_FACE
        vertexBuilder.m_85982_(matrix4f, minX, maxY, minZ).m_6122_(r, g, b, alph).m_7421_(u2, v1).m_86008_(OverlayTexture.f_118083_).m_85969_(uvbrightness).m_5601_(0.0F, 1.0F, 0.0F).m_5752_();
        // The top face sits at maxY, so it is the surface that moves up and down as the dust
        // amount changes. When the multiplier is 0, minY equals maxY and the box collapses flat.
        vertexBuilder.m_85982_(matrix4f, minX, maxY, maxZ).m_6122_(r, g, b, alph).m_7421_(u2, v2).m_86008_(OverlayTexture.f_118083_).m_85969_(uvbrightness).m_5601_(0.0F, 1.0F, 0.0F).m_5752_();
        vertexBuilder.m_85982_(matrix4f, maxX, maxY, maxZ).m_6122_(r, g, b, alph).m_7421_(u1, v2).m_86008_(OverlayTexture.f_118083_).m_85969_(uvbrightness).m_5601_(0.0F, 1.0F, 0.0F).m_5752_();
        vertexBuilder.m_85982_(matrix4f, maxX, maxY, minZ).m_6122_(r, g, b, alph).m_7421_(u1, v1).m_86008_(OverlayTexture.f_118083_).m_85969_(uvbrightness).m_5601_(0.0F, 1.0F, 0.0F).m_5752_();

        // This is the reverse copy of the top face, with a -y normal. It is the last of the twelve
        // quads written for the box.
        vertexBuilder.m_85982_(matrix4f, maxX, maxY, minZ).m_6122_(r, g, b, alph).m_7421_(u1, v1).m_86008_(OverlayTexture.f_118083_).m_85969_(uvbrightness).m_5601_(0.0F, -1.0F, 0.0F).m_5752_();
        vertexBuilder.m_85982_(matrix4f, maxX, maxY, maxZ).m_6122_(r, g, b, alph).m_7421_(u1, v2).m_86008_(OverlayTexture.f_118083_).m_85969_(uvbrightness).m_5601_(0.0F, -1.0F, 0.0F).m_5752_();
        vertexBuilder.m_85982_(matrix4f, minX, maxY, maxZ).m_6122_(r, g, b, alph).m_7421_(u2, v2).m_86008_(OverlayTexture.f_118083_).m_85969_(uvbrightness).m_5601_(0.0F, -1.0F, 0.0F).m_5752_();
        vertexBuilder.m_85982_(matrix4f, minX, maxY, minZ).m_6122_(r, g, b, alph).m_7421_(u2, v1).m_86008_(OverlayTexture.f_118083_).m_85969_(uvbrightness).m_5601_(0.0F, -1.0F, 0.0F).m_5752_();
    }

}
