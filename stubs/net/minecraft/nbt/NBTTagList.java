// Stand-in for Minecraft 1.12.2's NBTTagList (not the real class): only what the mod uses.
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;

public class NBTTagList extends NBTBase {
    private final List<NBTBase> tags = new ArrayList<>();

    public void func_74742_a(NBTBase tag) {
        // Any tag is added here; Minecraft logs a warning and skips a tag whose type differs from
        // the list's.
        tags.add(tag);
    }

    public void appendTag(NBTBase tag) {
        func_74742_a(tag);
    }

    public NBTBase get(int index) {
        return index >= 0 && index < tags.size() ? tags.get(index) : null;
    }

    public NBTTagCompound getCompoundTagAt(int index) {
        NBTBase tag = get(index);
        return tag instanceof NBTTagCompound ? (NBTTagCompound) tag : new NBTTagCompound();
    }

    /** The number at the index, or 0. */
    public int getIntAt(int index) {
        NBTBase tag = get(index);
        // Any numeric tag counts here; Minecraft gives 0 unless the tag is an int.
        return tag instanceof NBTTagValue ? ((NBTTagValue) tag).value.intValue() : 0;
    }

    public String getStringTagAt(int index) {
        NBTBase tag = get(index);
        return tag instanceof NBTTagString ? ((NBTTagString) tag).getString() : "";
    }

    /** The type of the elements, 0 when empty. */
    public int getTagType() {
        return tags.isEmpty() ? 0 : tags.get(0).getId();
    }

    public int tagCount() {
        return tags.size();
    }

    @Override
    public byte getId() {
        return 9;
    }

    @Override
    public NBTTagList copy() {
        NBTTagList copy = new NBTTagList();
        for (NBTBase tag : tags) {
            copy.tags.add(tag.copy());
        }
        return copy;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof NBTTagList && ((NBTTagList) o).tags.equals(tags);
    }

    @Override
    public int hashCode() {
        return tags.hashCode();
    }

    @Override
    public String toString() {
        return tags.toString();
    }
}
