// Stand-in for Minecraft 1.12.2's IWorldNameable (not the real class): only what the mod uses.
package net.minecraft.world;

import net.minecraft.util.text.ITextComponent;

public interface IWorldNameable {
    String func_70005_c_();

    boolean func_145818_k_();

    ITextComponent func_145748_c_();
}
