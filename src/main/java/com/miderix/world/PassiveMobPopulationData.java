/*
 * Persists, per world, a count of the spawns used in each region, keyed by dimension and region
 * coordinates. get fetches the shared instance from the world's per-world storage, and creates and
 * stores an empty one on first use. addUsedSpawn increments a count and then calls func_76185_a.
 * func_76184_a and func_189551_b copy the map from and to the "UsedSpawns" NBT compound.
 */
package com.miderix.world;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraft.world.storage.MapStorage;
import net.minecraft.world.storage.WorldSavedData;

public class PassiveMobPopulationData extends WorldSavedData {
   private static final String DATA_NAME = "bth_passive_mob_population";
   /**
    * Maps "dimension:regionX:regionZ" to a count; a key that is absent reads as zero.
    */
   private final Map<String, Integer> usedSpawns = new HashMap<>();

   public PassiveMobPopulationData() {
      super(DATA_NAME);
   }

   public PassiveMobPopulationData(String name) {
      super(name);
   }

   public static PassiveMobPopulationData get(World world) {
      MapStorage storage = world.getPerWorldStorage();
      // Looked up by class and DATA_NAME; storing a new instance under the same name makes later
      // calls return that same object, so all callers share one map.
      PassiveMobPopulationData data = (PassiveMobPopulationData)storage.func_75742_a(PassiveMobPopulationData.class, DATA_NAME);
      if (data == null) {
         data = new PassiveMobPopulationData();
         storage.func_75745_a(DATA_NAME, data);
      }

      return data;
   }

   public int getUsedSpawns(int dimension, int regionX, int regionZ) {
      String key = this.getKey(dimension, regionX, regionZ);
      Integer value = this.usedSpawns.get(key);
      return value == null ? 0 : value.intValue();
   }

   public void addUsedSpawn(int dimension, int regionX, int regionZ) {
      String key = this.getKey(dimension, regionX, regionZ);
      int value = this.getUsedSpawns(dimension, regionX, regionZ);
      this.usedSpawns.put(key, Integer.valueOf(value + 1));
      this.func_76185_a();
   }

   /**
    * Colons keep keys distinct: dimension 0 with region (3, -2) gives "0:3:-2", which no other
    * triple produces.
    */
   private String getKey(int dimension, int regionX, int regionZ) {
      return dimension + ":" + regionX + ":" + regionZ;
   }

   /**
    * Clears the map first, so a reload replaces the counts instead of merging them with old ones.
    */
   public void func_76184_a(NBTTagCompound nbt) {
      this.usedSpawns.clear();
      NBTTagCompound data = nbt.func_74775_l("UsedSpawns");
      Iterator<String> keys = data.func_150296_c().iterator();

      while(keys.hasNext()) {
         String key = keys.next();
         this.usedSpawns.put(key, Integer.valueOf(data.func_74762_e(key)));
      }

   }

   public NBTTagCompound func_189551_b(NBTTagCompound compound) {
      NBTTagCompound data = new NBTTagCompound();
      Iterator<Entry<String, Integer>> entries = this.usedSpawns.entrySet().iterator();

      while(entries.hasNext()) {
         Entry<String, Integer> entry = entries.next();
         data.func_74768_a(entry.getKey(), entry.getValue().intValue());
      }

      compound.func_74782_a("UsedSpawns", data);
      return compound;
   }
}
