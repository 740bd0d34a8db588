// Stand-in for Minecraft 1.12.2's NBTBase (not the real class): only what the mod uses.
package net.minecraft.nbt;

/** A tag; its id is the NBT type number (1 byte ... 8 string, 9 list, 10 compound). */
public abstract class NBTBase {
    public abstract byte getId();

    public abstract NBTBase copy();
}
