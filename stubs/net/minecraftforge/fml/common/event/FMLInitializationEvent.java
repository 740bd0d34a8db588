// Stand-in for Forge 1.12.2's FMLInitializationEvent (not the real class): only what the mod uses.
package net.minecraftforge.fml.common.event;

import net.minecraftforge.fml.relauncher.Side;

/** The load stage after the registry events. */
public class FMLInitializationEvent extends FMLStateEvent {
    public FMLInitializationEvent(Side side) {
        super(side);
    }
}
