/*
 * Checks the jar through the example host helpers: one load() wires the mod, jar(spec) builds
 * tagged stacks, and the other helpers read fill, tint, tooltip and rendered vertices back. Every
 * test shares the static registries and listeners filled by that single load.
 */
package com.ixlevio.effectscrolls;

import static example.DustJarExample.*;
import static org.junit.jupiter.api.Assertions.*;

import com.ixlevio.effectscrolls.Blocks.BlockEntities.DustJar.DustJarBlock;
import com.ixlevio.effectscrolls.Blocks.BlockEntities.DustJar.DustJarBlockEntity;
import com.ixlevio.effectscrolls.Blocks.BlockEntities.DustJar.DustJarBlockEntityRender;
import com.ixlevio.effectscrolls.Blocks.BlockEntities.DustJar.DustJarBlockItem;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class DustJarTest {

    @BeforeAll
    static void loadMod() { load(); }

    @Test
    void startRegistersTheJar() {
        assertInstanceOf(DustJarBlock.class, ForgeRegistries.BLOCKS.getValue(DUST_JAR));
        assertInstanceOf(DustJarBlockItem.class, ForgeRegistries.ITEMS.getValue(DUST_JAR));
        // m_173598_ builds renderers from the registered providers, so this confirms clientSetup
        // bound the renderer to the dust_jar type.
        assertInstanceOf(DustJarBlockEntityRender.class, BlockEntityRenderers.m_173598_(new BlockEntityRendererProvider.Context()).get(ForgeRegistries.BLOCK_ENTITY_TYPES.getValue(DUST_JAR)));
    }

    @Test
    void fillLevelThroughTheProperty() { assertEquals(3, fillLevel(jar("0xff0000:250:1000"))); }

    @Test
    void fillColorThroughTheItemColor() { assertEquals(0x123456, Minecraft.m_91087_().getItemColors().m_92676_(jar("0x123456:1:1000"), 0)); }

    @Test
    void tooltipShowsJarColorThenDust() {
        // The first line names the jar color, white for these stacks with no color key; a dust
        // color of -1 drops the dust line even with 250 stored.
        assertEquals(List.of("mowlib.colortextmowlib.white", "mowlib.dust_in_jarmowlib.red: 250"), tooltip(jar("0xff0000:250:1000")));
        assertEquals(List.of("mowlib.colortextmowlib.white"), tooltip(jar("-1:250:1000")));
    }

    @Test
    void rendersThePlacedJar() {
        List<float[]> vertices = render(place(jar("0xff0000:250:1000"))).vertices;
        assertEquals(48, vertices.size());
        // Each vertex lies in the middle half of the block across x and z, at one of two heights,
        // colored 0xff0000 at full alpha.
        for (float[] v : vertices) {
            assertTrue(v[0] >= 0.25F && v[0] <= 0.75F && v[2] >= 0.25F && v[2] <= 0.75F);
            assertTrue(v[1] == 0.0625F || v[1] == 0.21875F);
            assertArrayEquals(new float[] {255, 0, 0, 255}, new float[] {v[3], v[4], v[5], v[6]});
        }
    }

    @Test
    void rendersNothingForEmptyOrRemovedJar() {
        assertEquals(0, render(place(jar("0xff0000:0:1000"))).vertices.size());
        DustJarBlockEntity removed = place(jar("0xff0000:250:1000"));
        // Once m_7651_ marks the entity removed, nothing is drawn even though it still holds 250.
        removed.m_7651_();
        assertEquals(0, render(removed).vertices.size());
    }

    @Test
    void fillLevelSteps() {
        // Steps run from 0 with no tag, through 1 for a single unit, up to 11 when full: 995 of
        // 10000 gives 2, 1999 of 2000 gives 10, a missing capacity counts as 1000, and capacity 0
        // yields 0 without throwing.
        assertEquals(0, fillLevel(new ItemStack(ForgeRegistries.ITEMS.getValue(DUST_JAR))));
        assertEquals(1, fillLevel(jar("0xff0000:1:1000")));
        assertEquals(2, fillLevel(jar("0xff0000:995:10000")));
        assertEquals(10, fillLevel(jar("0xff0000:1999:2000")));
        assertEquals(11, fillLevel(jar("0xff0000:1000:1000")));
        assertEquals(3, fillLevel(jar("0xff0000:250")));
        assertEquals(0, fillLevel(jar("0xff0000:0:0")));
    }
}
