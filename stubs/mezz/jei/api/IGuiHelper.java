// Stand-in for JEI's IGuiHelper (not the real class): only what the mod uses.
package mezz.jei.api;

import mezz.jei.api.gui.IDrawable;
import net.minecraft.util.ResourceLocation;

public interface IGuiHelper {
    /** A part of a texture: from (u, v), width by height. */
    IDrawable createDrawable(ResourceLocation texture, int u, int v, int width, int height);

    IDrawable createBlankDrawable(int width, int height);
}
