/*
 * Registers the mod's block, item and block entity type, all under the name dust_jar, and binds
 * the jar's renderer, fill property and tint on the client. The constructor joins each deferred
 * register to the mod event bus and subscribes clientSetup, and the registry holders are read with
 * get() only later, inside suppliers and in clientSetup. The item and block entity suppliers both
 * call DUST_JAR.get(), so the block must be created before either runs.
 */
package com.ixlevio.effectscrolls;

import com.ixlevio.effectscrolls.Blocks.BlockEntities.DustJar.DustJarBlock;
import com.ixlevio.effectscrolls.Blocks.BlockEntities.DustJar.DustJarBlockEntity;
import com.ixlevio.effectscrolls.Blocks.BlockEntities.DustJar.DustJarBlockEntityRender;
import com.ixlevio.effectscrolls.Blocks.BlockEntities.DustJar.DustJarBlockItem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod(EffectScrolls.MODID)
public class EffectScrolls {

    public static final String MODID = "effectscrolls";

    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, MODID);
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, MODID);
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, MODID);

    public static final RegistryObject<Block> DUST_JAR = BLOCKS.register("dust_jar", () -> new DustJarBlock(BlockBehaviour.Properties.m_60939_(Material.f_76275_)));
    public static final RegistryObject<Item> DUST_JAR_ITEM = ITEMS.register("dust_jar", () -> new DustJarBlockItem(DUST_JAR.get(), new Item.Properties()));
    /**
     * Only the jar block is listed as valid for this type, and m_58966_(null) builds it without a
     * data-fixer type.
     */
    public static final RegistryObject<BlockEntityType<DustJarBlockEntity>> DUST_JAR_BLOCK_ENTITY = BLOCK_ENTITIES.register("dust_jar", () -> BlockEntityType.Builder.m_155273_(DustJarBlockEntity::new, DUST_JAR.get()).m_58966_(null));

    public EffectScrolls() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        BLOCKS.register(modEventBus);
        ITEMS.register(modEventBus);
        BLOCK_ENTITIES.register(modEventBus);
        modEventBus.addListener(this::clientSetup);
    }

    private void clientSetup(FMLClientSetupEvent event) {
        // The constructor reference serves as the provider, so each renderer map built from the
        // providers gets a new DustJarBlockEntityRender.
        BlockEntityRenderers.m_173590_(DUST_JAR_BLOCK_ENTITY.get(), DustJarBlockEntityRender::new);
        // Level, entity and seed are ignored, so the fill value depends on the stack alone; the
        // test expects 3 for 250 of 1000.
        ItemProperties.register(DUST_JAR_ITEM.get(), new ResourceLocation(MODID, "fill"), (stack, level, entity, seed) -> DustJarBlockItem.getFillLevel(stack));
        // Every tint index gets the same color, getFillColor(stack).
        Minecraft.m_91087_().getItemColors().m_92689_((stack, tintIndex) -> DustJarBlockItem.getFillColor(stack), DUST_JAR_ITEM.get());
    }
}
