// Stand-in for Forge 1.12.2's Side (not the real class): only what the mod uses.
package net.minecraftforge.fml.relauncher;

public enum Side {
    CLIENT, SERVER;

    public boolean isClient() {
        return this == CLIENT;
    }
}
