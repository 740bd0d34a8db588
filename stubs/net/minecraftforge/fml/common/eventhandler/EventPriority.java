// Stand-in for Forge 1.12.2's EventPriority (not the real class): only what the mod uses.
package net.minecraftforge.fml.common.eventhandler;

/** Handlers run from HIGHEST to LOWEST. */
public enum EventPriority {
    HIGHEST, HIGH, NORMAL, LOW, LOWEST;
}
