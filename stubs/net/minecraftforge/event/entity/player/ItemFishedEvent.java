// Stand-in for Forge 1.12.2's ItemFishedEvent (not the real class): only what the mod uses.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

/** A catch is reeled in; canceling gives nothing, and the list of drops may be changed. */
public class ItemFishedEvent extends PlayerEvent {
    private final NonNullList<ItemStack> stacks;

    public ItemFishedEvent(EntityPlayer player, NonNullList<ItemStack> stacks) {
        super(player);
        this.stacks = stacks;
    }

    public NonNullList<ItemStack> getDrops() {
        return stacks;
    }
}
