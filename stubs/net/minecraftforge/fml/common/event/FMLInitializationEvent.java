// Stand-in for Forge 1.12.2's FMLInitializationEvent (not the real class): only what the mod uses.
package net.minecraftforge.fml.common.event;

/** The load stage after the registry events. */
public class FMLInitializationEvent {
}
