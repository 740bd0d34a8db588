// Stand-in for JEI's IDrawable (not the real class): only what the mod uses.
package mezz.jei.api.gui;

import net.minecraft.client.Minecraft;

/** Something JEI draws, of a size. */
public interface IDrawable {
    int getWidth();

    int getHeight();

    void draw(Minecraft minecraft, int xOffset, int yOffset);
}
