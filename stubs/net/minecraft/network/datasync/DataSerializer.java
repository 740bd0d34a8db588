// Stand-in for Minecraft 1.12.2's DataSerializer (not the real class): only what the mod uses.
package net.minecraft.network.datasync;

/** The kind of value a data parameter holds; nothing is sent over a network here. */
public class DataSerializer<T> {
    DataSerializer() {
    }
}
