// Stand-in for Minecraft 1.12.2's WorldSavedData (not the real class): only what the mod uses.
package net.minecraft.world.storage;

import net.minecraft.nbt.NBTTagCompound;

/**
 * Data kept with a world under a name. Subclasses read and write it under either spelling of the
 * two methods: the MCP ones, which the host calls, go on to the SRG ones.
 */
public abstract class WorldSavedData {
    public final String mapName;

    public WorldSavedData(String name) {
        mapName = name;
    }

    public void readFromNBT(NBTTagCompound nbt) {
        func_76184_a(nbt);
    }

    public void func_76184_a(NBTTagCompound nbt) {
    }

    public NBTTagCompound writeToNBT(NBTTagCompound nbt) {
        return func_189551_b(nbt);
    }

    public NBTTagCompound func_189551_b(NBTTagCompound nbt) {
        return nbt;
    }

    /**
     * Nothing is recorded in this stub; Minecraft's markDirty sets the dirty flag so the data gets
     * saved.
     */
    public void func_76185_a() {
    }

    public void markDirty() {
        func_76185_a();
    }
}
