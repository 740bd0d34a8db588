// Stand-in for Minecraft 1.12.2's MerchantRecipeList (not the real class): only what the mod uses.
package net.minecraft.village;

import java.util.ArrayList;

public class MerchantRecipeList extends ArrayList<MerchantRecipe> {
    private static final long serialVersionUID = 1L;
}
