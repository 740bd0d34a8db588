// Stand-in for Minecraft 1.12.2's DataParameter (not the real class): only what the mod uses.
package net.minecraft.network.datasync;

/** A key into an entity's synced data. */
public class DataParameter<T> {
    final int id;

    DataParameter(int id) {
        this.id = id;
    }
}
