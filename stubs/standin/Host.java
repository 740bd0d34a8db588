// Stand-in host code (not part of Minecraft or Forge): the game's registries and state.
package standin;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.item.Item;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.relauncher.Side;

/** The registries Forge keeps for the game, and the side the game runs on. */
public final class Host {
    public static final Random RANDOM = new Random();
    public static final Registry<Block> BLOCKS = new Registry<>(Block.class);
    public static final Registry<Item> ITEMS = new Registry<>(Item.class);
    public static final Registry<Biome> BIOMES = new Registry<>(Biome.class);
    public static final Registry<Enchantment> ENCHANTMENTS = new Registry<>(Enchantment.class);
    public static final Registry<SoundEvent> SOUNDS = new Registry<>(SoundEvent.class);
    public static final Registry<IRecipe> RECIPES = new Registry<>(IRecipe.class);

    /** The id of the mod being loaded; names without a namespace take it. Null for the game itself. */
    public static String activeModId;
    /** The physical side the game was started on. */
    public static Side side = Side.SERVER;

    private Host() {
    }
}
