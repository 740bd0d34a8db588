// Stand-in for Minecraft 1.12.2's NBTTagString (not the real class): only what the mod uses.
package net.minecraft.nbt;

public class NBTTagString extends NBTBase {
    private final String data;

    public NBTTagString(String data) {
        // A null string is kept here; Minecraft's constructor throws IllegalArgumentException.
        this.data = data;
    }

    public String getString() {
        return data;
    }

    @Override
    public byte getId() {
        return 8;
    }

    @Override
    public NBTBase copy() {
        return this;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof NBTTagString && ((NBTTagString) o).data.equals(data);
    }

    @Override
    public int hashCode() {
        return data.hashCode();
    }

    @Override
    public String toString() {
        return "\"" + data + "\"";
    }
}
