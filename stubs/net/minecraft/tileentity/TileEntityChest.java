// Stand-in for Minecraft 1.12.2's TileEntityChest (not the real class): only what the mod uses.
package net.minecraft.tileentity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.WorldServer;
import net.minecraft.world.storage.loot.LootTable;

/** A chest's 27 slots, and the loot table that fills it when it is first opened. */
public class TileEntityChest extends TileEntity implements IInventory {
    private final NonNullList<ItemStack> chestContents = NonNullList.func_191197_a(27, ItemStack.field_190927_a);
    private ResourceLocation lootTable;
    private long lootTableSeed;

    public void func_189404_a(ResourceLocation table, long seed) {
        lootTable = table;
        lootTableSeed = seed;
    }

    /**
     * Fills the chest once from its loot table, into random empty slots, with the opening player's
     * luck (none without a player), and forgets the table.
     */
    public void fillWithLoot(EntityPlayer player) {
        if (lootTable == null || !(field_145850_b instanceof WorldServer)) {
            return;
        }
        LootTable table = ((WorldServer) field_145850_b).getLootTableManager().getLootTableFromLocation(lootTable);
        lootTable = null;
        Random rand = lootTableSeed == 0L ? new Random() : new Random(lootTableSeed);
        List<Integer> empty = new ArrayList<>();
        for (int i = 0; i < chestContents.size(); i++) {
            if (chestContents.get(i).func_190926_b()) {
                empty.add(i);
            }
        }
        Collections.shuffle(empty, rand);
        // Each stack goes whole into one shuffled empty slot, and stacks beyond the empty slots
        // are dropped; Minecraft's fillInventory also splits stacks across the empty slots.
        for (ItemStack stack : table.generateLootForPools(rand, player == null ? 0.0F : player.getLuck())) {
            if (empty.isEmpty()) {
                break;
            }
            chestContents.set(empty.remove(0), stack);
        }
    }

    @Override
    public int func_70302_i_() {
        return chestContents.size();
    }

    @Override
    public boolean func_191420_l() {
        return chestContents.stream().allMatch(ItemStack::func_190926_b);
    }

    @Override
    public ItemStack func_70301_a(int index) {
        // Minecraft fills the loot first (fillWithLoot(null)) before reading a slot, but this stub
        // does not.
        return chestContents.get(index);
    }

    @Override
    public ItemStack func_70298_a(int index, int count) {
        return ItemStackHelper.func_188382_a(chestContents, index, count);
    }

    @Override
    public ItemStack func_70304_b(int index) {
        return ItemStackHelper.func_188383_a(chestContents, index);
    }

    @Override
    public void func_70299_a(int index, ItemStack stack) {
        chestContents.set(index, stack);
    }

    @Override
    public int func_70297_j_() {
        return 64;
    }

    @Override
    public boolean func_70300_a(EntityPlayer player) {
        // Always true in this stub, where Minecraft requires the player within 8 blocks and the
        // tile entity still in place.
        return true;
    }

    /**
     * The open and close hooks do nothing here, where Minecraft counts the players using the chest
     * and animates its lid.
     */
    @Override
    public void func_174889_b(EntityPlayer player) {
    }

    @Override
    public void func_174886_c(EntityPlayer player) {
    }

    @Override
    public boolean func_94041_b(int index, ItemStack stack) {
        return true;
    }

    @Override
    public int func_174887_a_(int id) {
        return 0;
    }

    @Override
    public void func_174885_b(int id, int value) {
    }

    @Override
    public int func_174890_g() {
        return 0;
    }

    @Override
    public void func_174888_l() {
        chestContents.clear();
    }

    @Override
    public String func_70005_c_() {
        return "container.chest";
    }

    @Override
    public boolean func_145818_k_() {
        return false;
    }

    @Override
    public ITextComponent func_145748_c_() {
        return new TextComponentTranslation(func_70005_c_());
    }

    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound nbt) {
        super.func_189515_b(nbt);
        if (lootTable != null) {
            nbt.func_74778_a("LootTable", lootTable.toString());
            nbt.setLong("LootTableSeed", lootTableSeed);
        }
        // Items are written even while a loot table is pending; Minecraft skips them then, and
        // skips reading them too.
        return ItemStackHelper.func_191282_a(nbt, chestContents);
    }

    @Override
    public void func_145839_a(NBTTagCompound nbt) {
        super.func_145839_a(nbt);
        if (nbt.func_150297_b("LootTable", 8)) {
            lootTable = new ResourceLocation(nbt.func_74779_i("LootTable"));
            lootTableSeed = nbt.getLong("LootTableSeed");
        }
        chestContents.clear();
        ItemStackHelper.func_191283_b(nbt, chestContents);
    }
}
