// Stand-in for Minecraft 1.12.2's IAttribute (not the real class): only what the mod uses.
package net.minecraft.entity.ai.attributes;

public interface IAttribute {
    String getName();

    double getDefaultValue();
}
