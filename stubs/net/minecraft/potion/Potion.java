// Stand-in for Minecraft 1.12.2's Potion (not the real class): only what the mod uses.
package net.minecraft.potion;

/** A kind of effect; whether it is bad matters to milk and the like. */
public class Potion {
    private final String name;
    private final boolean bad;

    public Potion(String name, boolean bad) {
        this.name = name;
        this.bad = bad;
    }

    public boolean isBadEffect() {
        return bad;
    }

    public String getName() {
        return "effect." + name;
    }

    @Override
    public String toString() {
        return name;
    }
}
