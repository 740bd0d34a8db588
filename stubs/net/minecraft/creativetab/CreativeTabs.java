// Stand-in for Minecraft 1.12.2's CreativeTabs (not the real class): only what the mod uses.
package net.minecraft.creativetab;

/** A tab of the creative inventory; the label only names it, nothing of it is kept. */
public class CreativeTabs {
    public static final CreativeTabs field_78030_b = new CreativeTabs("buildingBlocks");
    public static final CreativeTabs field_78031_c = new CreativeTabs("decorations");
    public static final CreativeTabs field_78028_d = new CreativeTabs("redstone");
    public static final CreativeTabs field_78026_f = new CreativeTabs("misc");
    public static final CreativeTabs field_78039_h = new CreativeTabs("food");
    public static final CreativeTabs field_78040_i = new CreativeTabs("tools");
    public static final CreativeTabs field_78037_j = new CreativeTabs("combat");
    public static final CreativeTabs field_78035_l = new CreativeTabs("materials");

    /**
     * The label is ignored in this stub, unlike Minecraft, which stores it and adds the tab to its
     * tab list.
     */
    public CreativeTabs(String label) {
    }
}
