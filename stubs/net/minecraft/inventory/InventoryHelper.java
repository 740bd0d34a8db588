// Stand-in for Minecraft 1.12.2's InventoryHelper (not the real class): only what the mod uses.
package net.minecraft.inventory;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class InventoryHelper {
    /** Spawns the stack as an item entity inside the block at the position. */
    public static void func_180173_a(World world, double x, double y, double z, ItemStack stack) {
        if (!stack.func_190926_b()) {
            // One centred entity here; the game's scatters the stack as random smaller pieces.
            world.func_72838_d(new EntityItem(world, x + 0.5D, y + 0.5D, z + 0.5D, stack.func_77946_l()));
            stack.func_190920_e(0);
        }
    }
}
