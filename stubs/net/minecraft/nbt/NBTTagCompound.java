// Stand-in for Minecraft 1.12.2's NBTTagCompound (not the real class): only what the mod uses.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/** Missing keys read as 0, false, "" or a new empty compound or list, as in the game. */
public class NBTTagCompound extends NBTBase {
    /**
     * Keys keep insertion order here, in func_150296_c and toString; Minecraft's compound is a
     * HashMap.
     */
    private final Map<String, NBTBase> tags = new LinkedHashMap<>();

    public Set<String> func_150296_c() {
        return tags.keySet();
    }

    /** Type 99 matches any number. */
    public boolean func_150297_b(String key, int type) {
        NBTBase tag = tags.get(key);
        if (tag == null) {
            return false;
        }
        int id = tag.getId();
        return id == type || (type == 99 && id >= 1 && id <= 6);
    }

    public boolean func_74764_b(String key) {
        return tags.containsKey(key);
    }

    public void func_74782_a(String key, NBTBase tag) {
        // A null tag is stored as is here, where Minecraft throws IllegalArgumentException.
        tags.put(key, tag);
    }

    public void setTag(String key, NBTBase tag) {
        func_74782_a(key, tag);
    }

    public void func_82580_o(String key) {
        tags.remove(key);
    }

    public void setByte(String key, byte value) {
        tags.put(key, new NBTTagValue(1, value));
    }

    public void setShort(String key, short value) {
        tags.put(key, new NBTTagValue(2, value));
    }

    public void func_74768_a(String key, int value) {
        tags.put(key, new NBTTagValue(3, value));
    }

    public void setLong(String key, long value) {
        tags.put(key, new NBTTagValue(4, value));
    }

    public void func_74776_a(String key, float value) {
        tags.put(key, new NBTTagValue(5, value));
    }

    public void setDouble(String key, double value) {
        tags.put(key, new NBTTagValue(6, value));
    }

    public void func_74778_a(String key, String value) {
        tags.put(key, new NBTTagString(value));
    }

    public void func_74757_a(String key, boolean value) {
        setByte(key, (byte) (value ? 1 : 0));
    }

    private Number number(String key) {
        NBTBase tag = tags.get(key);
        return tag instanceof NBTTagValue ? ((NBTTagValue) tag).value : 0;
    }

    public byte getByte(String key) {
        return number(key).byteValue();
    }

    public short getShort(String key) {
        return number(key).shortValue();
    }

    public int func_74762_e(String key) {
        // A float or double is cut toward zero here (-1.5 gives -1), where Minecraft floors it
        // (-2).
        return number(key).intValue();
    }

    public long getLong(String key) {
        return number(key).longValue();
    }

    public float func_74760_g(String key) {
        return number(key).floatValue();
    }

    public double getDouble(String key) {
        return number(key).doubleValue();
    }

    public boolean func_74767_n(String key) {
        return getByte(key) != 0;
    }

    public String func_74779_i(String key) {
        NBTBase tag = tags.get(key);
        return tag instanceof NBTTagString ? ((NBTTagString) tag).getString() : "";
    }

    public NBTTagCompound func_74775_l(String key) {
        NBTBase tag = tags.get(key);
        return tag instanceof NBTTagCompound ? (NBTTagCompound) tag : new NBTTagCompound();
    }

    /** The list under the key if its elements are of the type asked (or it is empty). */
    public NBTTagList getTagList(String key, int type) {
        NBTBase tag = tags.get(key);
        if (tag instanceof NBTTagList) {
            NBTTagList list = (NBTTagList) tag;
            if (list.tagCount() == 0 || list.getTagType() == type) {
                return list;
            }
        }
        return new NBTTagList();
    }

    public NBTTagCompound func_74737_b() {
        NBTTagCompound copy = new NBTTagCompound();
        for (Map.Entry<String, NBTBase> e : tags.entrySet()) {
            copy.tags.put(e.getKey(), e.getValue().copy());
        }
        return copy;
    }

    @Override
    public NBTBase copy() {
        return func_74737_b();
    }

    @Override
    public byte getId() {
        return 10;
    }

    public boolean isEmpty() {
        return tags.isEmpty();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof NBTTagCompound && ((NBTTagCompound) o).tags.equals(tags);
    }

    @Override
    public int hashCode() {
        return tags.hashCode();
    }

    @Override
    public String toString() {
        // Gives Java's map form {key=value}, where Minecraft writes {key:value}.
        return tags.toString();
    }
}
