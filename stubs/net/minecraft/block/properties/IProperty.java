// Stand-in for Minecraft 1.12.2's IProperty (not the real class): only what the mod uses.
package net.minecraft.block.properties;

import java.util.List;

/** A block state property: a name and the values it may take, first value the default. */
public interface IProperty<T extends Comparable<T>> {
    String getName();

    List<T> getAllowedValues();
}
