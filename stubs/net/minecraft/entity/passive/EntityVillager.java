// Stand-in for Minecraft 1.12.2's EntityVillager (not the real class): only what the mod uses.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.village.MerchantRecipeList;
import net.minecraft.world.World;

/** A villager with a profession and its trades. */
public class EntityVillager extends EntityAgeable {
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

    /** Replaces the trades; null clears them. */
    public void func_70930_a(MerchantRecipeList recipes) {
        buyingList = recipes;
    }

    public MerchantRecipeList getRecipes() {
        return buyingList;
    }

    @Override
    public EntityVillager func_90011_a(EntityAgeable ageable) {
        return new EntityVillager(field_70170_p);
    }
}
