// Stand-in for Minecraft 1.12.2's ItemStack (not the real class): only what the mod uses.
package net.minecraft.item;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Enchantments;
import net.minecraft.init.Items;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.ResourceLocation;
import standin.Host;

/** An item, a count, a damage (or meta) and an optional tag. */
public final class ItemStack {
    public static final ItemStack field_190927_a = new ItemStack((Item) null);
    public static final ItemStack EMPTY = field_190927_a;

    private final Item item;
    private int stackSize;
    private int itemDamage;
    private NBTTagCompound stackTagCompound;

    public ItemStack(Block block) {
        this(block, 1);
    }

    public ItemStack(Block block, int count) {
        this(block, count, 0);
    }

    public ItemStack(Block block, int count, int meta) {
        this(Item.func_150898_a(block), count, meta);
    }

    public ItemStack(Item item) {
        this(item, 1);
    }

    public ItemStack(Item item, int count) {
        this(item, count, 0);
    }

    public ItemStack(Item item, int count, int meta) {
        this.item = item;
        this.stackSize = count;
        this.itemDamage = Math.max(0, meta);
    }

    /** Reads a stack written by func_77955_b: "id", "Count", "Damage" and "tag". */
    public ItemStack(NBTTagCompound nbt) {
        this(Host.ITEMS.getValue(new ResourceLocation(nbt.func_74779_i("id"))), nbt.getByte("Count"), nbt.getShort("Damage"));
        if (nbt.func_150297_b("tag", 10)) {
            stackTagCompound = nbt.func_74775_l("tag").func_74737_b();
        }
    }

    public NBTTagCompound func_77955_b(NBTTagCompound nbt) {
        ResourceLocation name = func_77973_b().getRegistryName();
        nbt.func_74778_a("id", name == null ? "minecraft:air" : name.toString());
        nbt.setByte("Count", (byte) stackSize);
        nbt.setShort("Damage", (short) itemDamage);
        if (stackTagCompound != null) {
            nbt.func_74782_a("tag", stackTagCompound.func_74737_b());
        }
        return nbt;
    }

    public boolean func_190926_b() {
        // Damage outside -32768 to 65535 does not make the stack empty here, unlike the game.
        return this == field_190927_a || item == null || item == Items.field_190931_a || stackSize <= 0;
    }

    public boolean isEmpty() {
        return func_190926_b();
    }

    public Item func_77973_b() {
        return func_190926_b() ? Items.field_190931_a : item;
    }

    public Item getItem() {
        return func_77973_b();
    }

    // ---- count ----

    public int func_190916_E() {
        return func_190926_b() ? 0 : stackSize;
    }

    public void func_190920_e(int count) {
        stackSize = count;
    }

    public void func_190917_f(int amount) {
        func_190920_e(stackSize + amount);
    }

    public void func_190918_g(int amount) {
        func_190917_f(-amount);
    }

    public void shrink(int amount) {
        func_190918_g(amount);
    }

    /** More than one fits in a stack, and it is not a worn tool. */
    public boolean func_77985_e() {
        return func_77976_d() > 1 && (!func_77984_f() || itemDamage == 0);
    }

    public int func_77976_d() {
        return func_77973_b().getItemStackLimit(this);
    }

    /** Takes up to the amount off this stack into a new one. */
    public ItemStack func_77979_a(int amount) {
        int taken = Math.min(amount, stackSize);
        ItemStack split = func_77946_l();
        split.func_190920_e(taken);
        func_190918_g(taken);
        return split;
    }

    public ItemStack func_77946_l() {
        if (func_190926_b()) {
            return field_190927_a;
        }
        ItemStack copy = new ItemStack(item, stackSize, itemDamage);
        if (stackTagCompound != null) {
            copy.stackTagCompound = stackTagCompound.func_74737_b();
        }
        return copy;
    }

    // ---- damage and meta ----

    public int func_77952_i() {
        return itemDamage;
    }

    public int func_77960_j() {
        return itemDamage;
    }

    public int getMetadata() {
        return func_77960_j();
    }

    public void func_77964_b(int damage) {
        itemDamage = Math.max(0, damage);
    }

    public int func_77958_k() {
        return func_77973_b().getMaxDamage(this);
    }

    public boolean func_77984_f() {
        return !func_190926_b() && func_77958_k() > 0 && !func_77973_b().getHasSubtypes()
                && (stackTagCompound == null || !stackTagCompound.func_74767_n("Unbreakable"));
    }

    /**
     * Wears the stack by the amount with the entity's random (Unbreaking may spare each point).
     * Creative players' stacks do not wear. Past its maximum the stack breaks: one item is used up
     * and the damage resets.
     */
    public void func_77972_a(int amount, EntityLivingBase entity) {
        if (entity instanceof EntityPlayer && ((EntityPlayer) entity).field_71075_bZ.field_75098_d) {
            return;
        }
        if (func_77984_f() && func_96631_a(amount, entity.func_70681_au(), entity instanceof EntityPlayerMP ? (EntityPlayerMP) entity : null)) {
            // No break animation, break sound or break statistic here, unlike the game.
            func_190918_g(1);
            itemDamage = 0;
        }
    }

    /**
     * Wears the stack by the amount with the random (Unbreaking may spare each point), the player
     * (or null) being the one who wore it. True when the damage is now past the maximum; the stack
     * itself is left as it is.
     */
    public boolean func_96631_a(int amount, Random random, EntityPlayerMP player) {
        if (!func_77984_f()) {
            return false;
        }
        int unbreaking = EnchantmentHelper.func_77506_a(Enchantments.UNBREAKING, this);
        int applied = 0;
        for (int i = 0; i < amount; i++) {
            // Armour is spared on the same odds as tools here, unlike the game, where armour with
            // Unbreaking is always worn when a random float falls below 0.6.
            if (unbreaking <= 0 || random.nextInt(unbreaking + 1) == 0) {
                applied++;
            }
        }
        // A zero or negative amount changes nothing here, unlike the game, where a negative amount
        // lowers the damage; the player is never used for the durability criterion either.
        if (applied <= 0) {
            return false;
        }
        func_77964_b(itemDamage + applied);
        return itemDamage > func_77958_k();
    }

    // ---- tag ----

    public boolean func_77942_o() {
        return !func_190926_b() && stackTagCompound != null;
    }

    public NBTTagCompound func_77978_p() {
        return stackTagCompound;
    }

    public void func_77982_d(NBTTagCompound tag) {
        stackTagCompound = tag;
    }

    /** Sets the custom name shown for the stack. */
    public ItemStack func_151001_c(String name) {
        if (stackTagCompound == null) {
            stackTagCompound = new NBTTagCompound();
        }
        NBTTagCompound display = stackTagCompound.func_74775_l("display");
        display.func_74778_a("Name", name);
        stackTagCompound.func_74782_a("display", display);
        return this;
    }

    public String getDisplayName() {
        if (stackTagCompound != null && stackTagCompound.func_74775_l("display").func_150297_b("Name", 8)) {
            return stackTagCompound.func_74775_l("display").func_74779_i("Name");
        }
        // The item's getItemStackDisplayName is skipped here, unlike the game, which asks the item
        // for this name.
        return net.minecraft.client.resources.I18n.func_135052_a(func_77973_b().getTranslationKey(this) + ".name");
    }

    /** Adds the enchantment to the "ench" list. */
    public void func_77966_a(Enchantment enchantment, int level) {
        if (stackTagCompound == null) {
            stackTagCompound = new NBTTagCompound();
        }
        NBTTagList list = stackTagCompound.getTagList("ench", 10);
        NBTTagCompound entry = new NBTTagCompound();
        entry.setShort("id", (short) Enchantment.func_185258_b(enchantment));
        entry.setShort("lvl", (short) level);
        list.func_74742_a(entry);
        stackTagCompound.func_74782_a("ench", list);
    }

    public boolean func_77948_v() {
        return stackTagCompound != null && stackTagCompound.getTagList("ench", 10).tagCount() > 0;
    }

    // ---- comparing ----

    /** Same item and damage. */
    public boolean func_77969_a(ItemStack other) {
        return !other.func_190926_b() && item == other.item && itemDamage == other.itemDamage;
    }

    /** Both empty, or both not empty with the same item and damage. */
    public static boolean func_179545_c(ItemStack a, ItemStack b) {
        if (a == b) {
            return true;
        }
        // Two distinct empty stacks count as equal here, unlike the game, which gives false for
        // them.
        return !a.func_190926_b() && !b.func_190926_b() ? a.func_77969_a(b) : a.func_190926_b() && b.func_190926_b();
    }

    /** Both empty, or both with equal tags (no tag on either counts as equal). */
    public static boolean func_77970_a(ItemStack a, ItemStack b) {
        if (a.func_190926_b() && b.func_190926_b()) {
            return true;
        }
        if (a.func_190926_b() || b.func_190926_b()) {
            return false;
        }
        if (a.stackTagCompound == null) {
            return b.stackTagCompound == null;
        }
        return a.stackTagCompound.equals(b.stackTagCompound);
    }

    @Override
    public String toString() {
        // The registry name is printed here, unlike the game, which prints the item's translation
        // key.
        return func_190916_E() + "x" + func_77973_b().getRegistryName() + "@" + itemDamage;
    }
}
