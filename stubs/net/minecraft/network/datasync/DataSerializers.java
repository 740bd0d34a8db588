// Stand-in for Minecraft 1.12.2's DataSerializers (not the real class): only what the mod uses.
package net.minecraft.network.datasync;

public class DataSerializers {
    public static final DataSerializer<Boolean> field_187198_h = new DataSerializer<>();
}
