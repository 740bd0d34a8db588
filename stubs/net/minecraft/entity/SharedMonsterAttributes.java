// Stand-in for Minecraft 1.12.2's SharedMonsterAttributes (not the real class): only what the mod uses.
package net.minecraft.entity;

import net.minecraft.entity.ai.attributes.IAttribute;

public class SharedMonsterAttributes {
    public static final IAttribute field_111267_a = attribute("generic.maxHealth", 20.0D);
    public static final IAttribute field_111265_b = attribute("generic.followRange", 32.0D);
    public static final IAttribute MOVEMENT_SPEED = attribute("generic.movementSpeed", 0.7D);
    public static final IAttribute field_111264_e = attribute("generic.attackDamage", 2.0D);
    public static final IAttribute ARMOR = attribute("generic.armor", 0.0D);
    public static final IAttribute LUCK = attribute("generic.luck", 0.0D);

    /**
     * These attributes keep only a name and a default, with no bounds, unlike Minecraft's ranged
     * attributes, which clamp values to a minimum and maximum.
     */
    private static IAttribute attribute(String name, double defaultValue) {
        return new IAttribute() {
            @Override
            public String getName() {
                return name;
            }

            @Override
            public double getDefaultValue() {
                return defaultValue;
            }
        };
    }
}
