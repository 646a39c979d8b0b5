// Example that does the host's part, as Minecraft and Forge would: loads the mod, then shows and places a jar for each argument.
package example;

import com.ixlevio.effectscrolls.Blocks.BlockEntities.DustJar.DustJarBlockEntity;
import com.ixlevio.effectscrolls.EffectScrolls;
import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

public class DustJarExample {
    public static final ResourceLocation DUST_JAR = new ResourceLocation("effectscrolls", "dust_jar");

    public static void main(String[] args) {
        load();
        for (String arg : args) {
            ItemStack stack = jar(arg);
            System.out.println(arg);
            tooltip(stack).forEach(line -> System.out.println("  tooltip: " + line));
            int color = Minecraft.m_91087_().getItemColors().m_92676_(stack, 0);
            System.out.printf("  fill level %d, colour 0x%06x (%d)%n", fillLevel(stack), color, color);
            List<float[]> vertices = render(place(stack)).vertices;
            System.out.print("  " + vertices.size() + " vertices");
            if (!vertices.isEmpty()) {
                float[] first = vertices.get(0);
                double minY = vertices.stream().mapToDouble(v -> v[1]).min().getAsDouble();
                double maxY = vertices.stream().mapToDouble(v -> v[1]).max().getAsDouble();
                System.out.printf(", y from %s to %s, colour %d,%d,%d", minY, maxY, (int)first[3], (int)first[4], (int)first[5]);
            }
            System.out.println();
        }
    }

    public static void load() {
        new EffectScrolls();
        FMLJavaModLoadingContext.get().getModEventBus().post(new FMLClientSetupEvent());
    }

    // COLOUR:AMOUNT[:CAPACITY], COLOUR as 0xRRGGBB or -1 for none.
    public static ItemStack jar(String spec) {
        String[] parts = spec.split(":");
        ItemStack stack = new ItemStack(ForgeRegistries.ITEMS.getValue(DUST_JAR));
        CompoundTag tag = stack.m_41784_();
        tag.m_128405_("mowlib_dustColor", Integer.decode(parts[0]));
        tag.m_128405_("mowlib_dustAmount", Integer.parseInt(parts[1]));
        if (parts.length > 2) { tag.m_128405_("mowlib_dustCapacity", Integer.parseInt(parts[2])); }
        return stack;
    }

    public static List<String> tooltip(ItemStack stack) {
        List<Component> tooltip = new ArrayList<>();
        // Calls the item's tooltip method with a null level and a null tooltip flag, where the
        // game passes the current flag and, in a world, the level.
        stack.m_41720_().m_7373_(stack, null, tooltip, null);
        return tooltip.stream().map(Component::getString).toList();
    }

    public static int fillLevel(ItemStack stack) {
        return (int)ItemProperties.m_117829_(stack.m_41720_(), new ResourceLocation("effectscrolls", "fill")).m_141951_(stack, null, null, 0);
    }

    // Places the jar as a stack with stored data is placed: the block makes the block entity, which loads the stack's tag.
    public static DustJarBlockEntity place(ItemStack stack) {
        Block block = ForgeRegistries.BLOCKS.getValue(DUST_JAR);
        // The block entity is made here with no level set, whereas the game sets the level when it
        // adds the block entity to a chunk.
        DustJarBlockEntity jar = (DustJarBlockEntity)((EntityBlock)block).m_142194_(new BlockPos(0, 64, 0), block.m_49966_());
        jar.m_142466_(stack.m_41783_());
        return jar;
    }

    @SuppressWarnings("unchecked")
    public static BufferBuilder render(DustJarBlockEntity jar) {
        BlockEntityRenderer<DustJarBlockEntity> renderer = (BlockEntityRenderer<DustJarBlockEntity>)BlockEntityRenderers.m_173598_(new BlockEntityRendererProvider.Context()).get(EffectScrolls.DUST_JAR_BLOCK_ENTITY.get());
        BufferBuilder buffer = new BufferBuilder();
        renderer.m_6922_(jar, 0F, new PoseStack(), type -> buffer, 15728880, 0);
        return buffer;
    }
}
