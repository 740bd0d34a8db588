// Stand-in for Forge 1.12.2's ModelRegistryEvent (not the real class): only what the mod uses.
package net.minecraftforge.client.event;

import net.minecraftforge.fml.common.eventhandler.Event;

/** Posted on the client when models are to be registered. */
public class ModelRegistryEvent extends Event {
}
