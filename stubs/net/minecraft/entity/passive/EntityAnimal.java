// Stand-in for Minecraft 1.12.2's EntityAnimal (not the real class): only what the mod uses.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

/** Fed its breeding item, a grown animal goes into love mode for 600 ticks. */
public abstract class EntityAnimal extends EntityAgeable {
    private int inLove;

    public EntityAnimal(World world) {
        super(world);
    }

    public boolean func_70877_b(ItemStack stack) {
        return stack.func_77973_b() == Items.field_151015_O;
    }

    /**
     * The player is ignored in this stub, while Minecraft records who fed the animal.
     */
    public void func_146082_f(EntityPlayer player) {
        inLove = 600;
    }

    public boolean func_70880_s() {
        return inLove > 0;
    }

    @Override
    protected boolean func_184645_a(EntityPlayer player, EnumHand hand) {
        ItemStack stack = player.func_184586_b(hand);
        if (!stack.func_190926_b() && func_70877_b(stack) && getGrowingAge() == 0 && inLove <= 0) {
            if (!player.field_71075_bZ.field_75098_d) {
                stack.func_190918_g(1);
            }
            func_146082_f(player);
            return true;
        }
        return super.func_184645_a(player, hand);
    }

    /**
     * Love runs out; meanwhile, a mate of the same kind in love within 8 blocks breeds with it:
     * both rest for 6000 ticks and the young it makes (if any) is born here.
     */
    @Override
    public void func_70636_d() {
        super.func_70636_d();
        if (inLove > 0) {
            inLove--;
        }
        if (inLove > 0 && !field_70170_p.field_72995_K) {
            // Pairs breed at once here, while in Minecraft an AI task walks them together first
            // and also drops experience.
            for (EntityAnimal mate : field_70170_p.func_72872_a(getClass(), func_174813_aQ().func_186662_g(8.0D))) {
                if (mate != this && mate.inLove > 0) {
                    EntityAgeable young = func_90011_a(mate);
                    inLove = mate.inLove = 0;
                    setGrowingAge(6000);
                    mate.setGrowingAge(6000);
                    if (young != null) {
                        young.setGrowingAge(-24000);
                        young.func_70012_b(field_70165_t, field_70163_u, field_70161_v, 0.0F, 0.0F);
                        field_70170_p.func_72838_d(young);
                    }
                    break;
                }
            }
        }
    }
}
