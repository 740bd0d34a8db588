// Stand-in for Minecraft 1.12.2's IAttributeInstance (not the real class): only what the mod uses.
package net.minecraft.entity.ai.attributes;

/** An entity's value of one attribute; no modifiers are kept here, so the value is the base. */
public interface IAttributeInstance {
    double func_111125_b();

    void func_111128_a(double baseValue);

    double func_111126_e();
}
