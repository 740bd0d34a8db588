// Stand-in for Forge 1.12.2's AnvilUpdateEvent (not the real class): only what the mod uses.
package net.minecraftforge.event;

import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.eventhandler.Event;

/**
 * Two stacks lie in an anvil. An output set here is the anvil's result; canceling gives none;
 * with no output set the anvil works the result out itself.
 */
public class AnvilUpdateEvent extends Event {
    private final ItemStack left;
    private final ItemStack right;
    private final String name;
    private ItemStack output = ItemStack.field_190927_a;
    private int cost;

    public AnvilUpdateEvent(ItemStack left, ItemStack right, String name, int cost) {
        this.left = left;
        this.right = right;
        this.name = name;
        this.cost = cost;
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

    public ItemStack getOutput() {
        return output;
    }

    public void setOutput(ItemStack value) {
        output = value;
    }

    public int getCost() {
        return cost;
    }

    public void setCost(int value) {
        cost = value;
    }

    public void setMaterialCost(int value) {
    }
}
