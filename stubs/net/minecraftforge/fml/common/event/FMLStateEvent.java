// Stand-in for Forge 1.12.2's FMLStateEvent (not the real class): only what the mod uses.
package net.minecraftforge.fml.common.event;

import net.minecraftforge.fml.relauncher.Side;

/** A load stage, on one physical side. */
public class FMLStateEvent {
    private final Side side;

    public FMLStateEvent(Side side) {
        this.side = side;
    }

    /** The physical side: a dedicated server is SERVER, the game client CLIENT. */
    public Side getSide() {
        return side;
    }
}
