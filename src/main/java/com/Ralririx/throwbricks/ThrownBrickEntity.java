/*
 * Implements the thrown brick as a ProjectileItemEntity whose item defaults to
 * Items.field_151118_aC, which damages entities it hits and breaks blocks whose description
 * contains "glass" or "leaves".
 */
package com.Ralririx.throwbricks;

import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.projectile.ProjectileItemEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;

public class ThrownBrickEntity extends ProjectileItemEntity {
    public ThrownBrickEntity(EntityType<? extends ThrownBrickEntity> type, World worldIn) { super(type, worldIn); }

    /**
     * Takes its type from ThrowBricks.THROWN_BRICK; note the super call orders its arguments type,
     * thrower, world.
     */
    public ThrownBrickEntity(World worldIn, LivingEntity throwerIn) {
        super (ThrowBricks.THROWN_BRICK.get(), throwerIn, worldIn);
    }

    /**
     * The same item func_184543_l falls back to below.
     */
    @Override
    protected Item func_213885_i() { return Items.field_151118_aC; }

    @Override
    public ItemStack func_184543_l() {
        ItemStack itemstack = super.func_184543_l();
        // The fallback means func_70227_a always gets a fresh brick stack when the inherited one
        // reports empty.
        return itemstack.func_190926_b() ? new ItemStack(Items.field_151118_aC) : itemstack;
    }

    @Override
    protected void func_70227_a(RayTraceResult result) {
        super.func_70227_a(result);
        // Runs only where field_72995_K is false, after super has handled the hit.
        if (!this.field_70170_p.field_72995_K) {
            this.func_199701_a_(this.func_184543_l());
            this.func_70106_y();
        }
    }

    @Override
    protected void func_213868_a(EntityRayTraceResult result) {
        super.func_213868_a(result);
        Entity entity = result.func_216348_a();
        Entity thrower = this.func_234616_v_();
        // With no thrower from func_234616_v_ the hit deals no damage; otherwise it deals a fixed
        // 5.
        if (thrower != null) {
            entity.func_70097_a(DamageSource.func_76356_a(this, thrower), 5);
        }
    }

    @Override
    protected void func_230299_a_(BlockRayTraceResult result) {
        // Block work happens only when func_201670_d is false and func_70089_S is true.
        if (!this.field_70170_p.func_201670_d() && this.func_70089_S()) {
            BlockPos pos = result.func_216350_a();
            BlockState state = field_70170_p.func_180495_p(pos);
            // A substring test on this string, so any block whose description contains either word
            // matches.
            String desc = state.func_177230_c().func_149739_a();
            // Fragile blocks (glass, leaves) are broken by the brick
            if (desc.contains("glass") || desc.contains("leaves"))
            	field_70170_p.func_175655_b(pos, true);
            // Reached after every block hit passing the guard, whether or not the block broke.
            this.func_70106_y();
        }

    }

    @Override
    protected void func_70088_a() {
        super.func_70088_a();
    }

    @Override
    public IPacket<?> func_213297_N() {
        // Forge's spawn packet lets the client create this modded entity type.
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
