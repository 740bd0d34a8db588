// Stand-in for Minecraft 1.12.2's CompressedStreamTools (not the real class): reads gzipped NBT, as structure files are stored.
package net.minecraft.nbt;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPInputStream;

public class CompressedStreamTools {
    /** Reads the gzipped root compound. */
    public static NBTTagCompound readCompressed(InputStream in) throws IOException {
        // The stream is left open here, where Minecraft closes it after reading.
        DataInputStream data = new DataInputStream(new GZIPInputStream(in));
        if (data.readByte() != 10) {
            throw new IOException("Root tag must be a named compound tag");
        }
        data.readUTF();
        return (NBTTagCompound) read(data, 10);
    }

    private static NBTBase read(DataInputStream in, int type) throws IOException {
        switch (type) {
            case 1:
                return new NBTTagValue(1, in.readByte());
            case 2:
                return new NBTTagValue(2, in.readShort());
            case 3:
                return new NBTTagValue(3, in.readInt());
            case 4:
                return new NBTTagValue(4, in.readLong());
            case 5:
                return new NBTTagValue(5, in.readFloat());
            case 6:
                return new NBTTagValue(6, in.readDouble());
            case 7:
                // Byte, int and long arrays come back here as NBTTagLists of numeric tags, where
                // Minecraft gives NBTTagByteArray, NBTTagIntArray and NBTTagLongArray.
                return array(in, 1);
            case 8:
                return new NBTTagString(in.readUTF());
            case 9:
                return array(in, in.readByte());
            case 10: {
                NBTTagCompound compound = new NBTTagCompound();
                for (int tag = in.readByte(); tag != 0; tag = in.readByte()) {
                    String name = in.readUTF();
                    compound.func_74782_a(name, read(in, tag));
                }
                return compound;
            }
            case 11:
                return array(in, 3);
            case 12:
                return array(in, 4);
            default:
                throw new IOException("Unknown tag type " + type);
        }
    }

    /** A list after its element type, and byte, int and long arrays: a length, then that many elements. */
    private static NBTTagList array(DataInputStream in, int elementType) throws IOException {
        int length = in.readInt();
        NBTTagList list = new NBTTagList();
        for (int i = 0; i < length; i++) {
            list.func_74742_a(read(in, elementType));
        }
        return list;
    }
}
