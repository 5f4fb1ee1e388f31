/*
 * Registers a client-side rendering handler for the ThrowBricks.THROWN_BRICK entity type, so each
 * thrown brick is drawn by a SpriteRenderer built when the handler is used.
 */
package com.Ralririx.throwbricks;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;

/**
 * Subscribing on the mod bus with Dist.CLIENT keeps these rendering classes out of
 * dedicated-server runs.
 */
@Mod.EventBusSubscriber(modid = "throw_bricks", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientModEventSubscriber {

    @SubscribeEvent
    public static void onRegisterModels(ModelRegistryEvent event) {
        // The lambda receives the render manager and builds its renderer on demand, not at
        // registration.
        RenderingRegistry.registerEntityRenderingHandler(
            ThrowBricks.THROWN_BRICK.get(),
            manager -> new SpriteRenderer<>(manager, Minecraft.func_71410_x().func_175599_af()));
    }
}
