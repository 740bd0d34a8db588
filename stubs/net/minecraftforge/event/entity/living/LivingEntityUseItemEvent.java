// Stand-in for Forge 1.12.2's LivingEntityUseItemEvent (not the real class): only what the mod uses.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;

public class LivingEntityUseItemEvent extends LivingEvent {
    private final ItemStack item;
    private final int duration;

    public LivingEntityUseItemEvent(EntityLivingBase entity, ItemStack item, int duration) {
        super(entity);
        this.item = item;
        this.duration = duration;
    }

    public ItemStack getItem() {
        return item;
    }

    public int getDuration() {
        return duration;
    }

    /** Using starts; canceling stops it. */
    public static class Start extends LivingEntityUseItemEvent {
        public Start(EntityLivingBase entity, ItemStack item, int duration) {
            super(entity, item, duration);
        }
    }

    /** Using is done; the hand gets the result stack. */
    public static class Finish extends LivingEntityUseItemEvent {
        /**
         * Final with no setter in this stub, unlike Forge's Finish, which lets a handler replace
         * the result with setResultStack.
         */
        private final ItemStack result;

        public Finish(EntityLivingBase entity, ItemStack item, int duration, ItemStack result) {
            super(entity, item, duration);
            this.result = result;
        }

        public ItemStack getResultStack() {
            return result;
        }
    }
}
