// Stand-in for Forge 1.12.2's FMLPreInitializationEvent (not the real class): only what the mod uses.
package net.minecraftforge.fml.common.event;

import net.minecraftforge.fml.relauncher.Side;

/** The first load stage. */
public class FMLPreInitializationEvent {
    private final Side side;

    public FMLPreInitializationEvent(Side side) {
        this.side = side;
    }

    /** The physical side: a dedicated server is SERVER, the game client CLIENT. */
    public Side getSide() {
        return side;
    }
}
