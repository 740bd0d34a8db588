// Stand-in for Forge 1.12.2's Fluid (not the real class): only what the mod uses.
package net.minecraftforge.fluids;

import net.minecraft.block.Block;
import net.minecraft.util.ResourceLocation;

/** A fluid: its name and its block (its textures and physical numbers are taken but not kept). */
public class Fluid {
    protected final String fluidName;
    protected String unlocalizedName;
    protected Block block;

    public Fluid(String fluidName, ResourceLocation still, ResourceLocation flowing) {
        this.fluidName = fluidName.toLowerCase();
        this.unlocalizedName = fluidName;
    }

    public String getName() {
        return fluidName;
    }

    public Fluid setUnlocalizedName(String name) {
        unlocalizedName = name;
        return this;
    }

    public String getUnlocalizedName() {
        return "fluid." + unlocalizedName;
    }

    /**
     * These four setters keep nothing in this stub; Forge's store the value for the fluid's
     * getters.
     */
    public Fluid setLuminosity(int value) {
        return this;
    }

    public Fluid setDensity(int value) {
        return this;
    }

    public Fluid setTemperature(int value) {
        return this;
    }

    public Fluid setViscosity(int value) {
        return this;
    }

    public Fluid setBlock(Block value) {
        block = value;
        return this;
    }

    public Block getBlock() {
        return block;
    }
}
