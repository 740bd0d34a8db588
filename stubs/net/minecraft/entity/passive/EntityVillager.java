// Stand-in for Minecraft 1.12.2's EntityVillager (not the real class): only what the mod uses.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.village.MerchantRecipe;
import net.minecraft.village.MerchantRecipeList;
import net.minecraft.world.World;

/** A villager with a profession and its trades. */
public class EntityVillager extends EntityAgeable {
    /**
     * The profession is not saved with the entity here, unlike Minecraft.
     */
    private int profession;
    private MerchantRecipeList buyingList;

    public EntityVillager(World world) {
        this(world, 0);
    }

    public EntityVillager(World world, int profession) {
        super(world);
        this.profession = profession;
    }

    public int getProfession() {
        return profession;
    }

    /**
     * The server's trade list itself, made on the first ask with the villager's first trade (here
     * a plain one: wheat for an emerald).
     */
    public MerchantRecipeList func_70934_b(EntityPlayer player) {
        if (buyingList == null) {
            buyingList = new MerchantRecipeList();
            buyingList.add(new MerchantRecipe(new ItemStack(Items.field_151015_O, 20), new ItemStack(Items.field_151166_bC)));
        }
        return buyingList;
    }

    @Override
    public EntityVillager func_90011_a(EntityAgeable ageable) {
        // The young always has profession 0 here, while Minecraft gives it a random one.
        return new EntityVillager(field_70170_p);
    }
}
