// Stand-in for Forge 1.12.2's AnvilUpdateEvent (not the real class): only what the mod uses.
package net.minecraftforge.event;

import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.eventhandler.Event;

/**
 * Two stacks lie in an anvil. Cancelled, the anvil shows no result; not cancelled and with no
 * output set, the anvil works its normal result out itself.
 */
public class AnvilUpdateEvent extends Event {
    private final ItemStack left;
    private final ItemStack right;
    private final String name;

    /**
     * The cost argument is ignored in this stub; Forge's AnvilUpdateEvent keeps it for handlers to
     * read and change with getCost and setCost.
     */
    public AnvilUpdateEvent(ItemStack left, ItemStack right, String name, int cost) {
        this.left = left;
        this.right = right;
        this.name = name;
    }

    public ItemStack getLeft() {
        return left;
    }

    public ItemStack getRight() {
        return right;
    }

    public String getName() {
        return name;
    }
}
