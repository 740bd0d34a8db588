// Stand-in host code (no such class in Minecraft): the numeric tags, one class for all.
package net.minecraft.nbt;

/** Holds a byte, short, int, long, float or double under its NBT type number. */
final class NBTTagValue extends NBTBase {
    final byte id;
    final Number value;

    NBTTagValue(int id, Number value) {
        this.id = (byte) id;
        this.value = value;
    }

    @Override
    public byte getId() {
        return id;
    }

    @Override
    public NBTBase copy() {
        return this;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof NBTTagValue && ((NBTTagValue) o).id == id && ((NBTTagValue) o).value.equals(value);
    }

    @Override
    public int hashCode() {
        return value.hashCode() * 31 + id;
    }

    @Override
    public String toString() {
        return value.toString();
    }
}
