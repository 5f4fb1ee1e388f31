/*
 * Registers a thrown-brick entity type through a deferred register attached to the mod event bus,
 * and handles item right-clicks on the Forge event bus. When the held item matches, it spawns a
 * ThrownBrickEntity from the player and shrinks the held stack by one.
 */
package com.Ralririx.throwbricks;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Items;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

@Mod("throw_bricks")
@Mod.EventBusSubscriber(modid = "throw_bricks")
public class ThrowBricks {
    public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(ForgeRegistries.ENTITIES, "throw_bricks");

    /**
     * The supplier runs only when the register fires on the mod bus, so THROWN_BRICK holds no
     * value before then.
     */
    public static final RegistryObject<EntityType<ThrownBrickEntity>> THROWN_BRICK = ENTITIES.register("thrown_brick",
        () -> EntityType.Builder.<ThrownBrickEntity>func_220322_a(ThrownBrickEntity::new, EntityClassification.MISC)
            .func_220321_a(0.25F, 0.25F).func_206830_a("thrown_brick"));

    public ThrowBricks() {
        // Without this attachment the deferred entries are never created.
        ENTITIES.register(FMLJavaModLoadingContext.get().getModEventBus());
    }

    // Right-clicking with a brick throws it, as a snowball is thrown
    @SubscribeEvent
    public static void onRightClickItem(PlayerInteractEvent.RightClickItem event) {
        // Any other item leaves the event untouched.
        if (event.getItemStack().func_77973_b() != Items.field_151118_aC) return;
        World world = event.getWorld();
        PlayerEntity player = event.getPlayer();
        // Only the spawn is guarded by this flag; the stack shrink below runs either way.
        if (!world.field_72995_K) {
            ThrownBrickEntity brick = new ThrownBrickEntity(world, player);
            brick.func_234612_a_(player, player.field_70125_A, player.field_70177_z, 0.0F, 1.5F, 1.0F);
            world.func_217376_c(brick);
        }
        // Unless this player flag is set, each click removes one item, so a stack of 1 becomes
        // empty.
        if (!player.field_71075_bZ.field_75098_d) {
            event.getItemStack().func_190918_g(1);
        }
    }
}
