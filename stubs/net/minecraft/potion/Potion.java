// Stand-in for Minecraft 1.12.2's Potion (not the real class): only what the mod uses.
package net.minecraft.potion;

/** A kind of effect, by name. */
public class Potion {
    private final String name;

    public Potion(String name) {
        this.name = name;
    }

    public String getName() {
        return "effect." + name;
    }

    @Override
    public String toString() {
        return name;
    }
}
