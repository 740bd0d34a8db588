// Stand-in for Minecraft 1.12.2's EntitySpectralArrow (not the real class): only what the mod uses.
package net.minecraft.entity.projectile;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntitySpectralArrow extends EntityArrow {
    public EntitySpectralArrow(World world) {
        super(world);
    }

    @Override
    protected ItemStack func_184550_j() {
        return new ItemStack(Items.SPECTRAL_ARROW);
    }
}
