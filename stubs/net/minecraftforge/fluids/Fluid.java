// Stand-in for Forge 1.12.2's Fluid (not the real class): only what the mod uses.
package net.minecraftforge.fluids;

import net.minecraft.block.Block;
import net.minecraft.util.ResourceLocation;

/** A fluid: its name, textures, physical numbers and its block. */
public class Fluid {
    protected final String fluidName;
    protected final ResourceLocation still;
    protected final ResourceLocation flowing;
    protected String unlocalizedName;
    protected int luminosity;
    protected int density = 1000;
    protected int temperature = 300;
    protected int viscosity = 1000;
    protected Block block;

    public Fluid(String fluidName, ResourceLocation still, ResourceLocation flowing) {
        this.fluidName = fluidName.toLowerCase();
        this.unlocalizedName = fluidName;
        this.still = still;
        this.flowing = flowing;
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

    public Fluid setLuminosity(int value) {
        luminosity = value;
        return this;
    }

    public Fluid setDensity(int value) {
        density = value;
        return this;
    }

    public int getDensity() {
        return density;
    }

    public Fluid setTemperature(int value) {
        temperature = value;
        return this;
    }

    public int getTemperature() {
        return temperature;
    }

    public Fluid setViscosity(int value) {
        viscosity = value;
        return this;
    }

    public int getViscosity() {
        return viscosity;
    }

    public int getLuminosity() {
        return luminosity;
    }

    public Fluid setBlock(Block value) {
        block = value;
        return this;
    }

    public Block getBlock() {
        return block;
    }

    public ResourceLocation getStill() {
        return still;
    }

    public ResourceLocation getFlowing() {
        return flowing;
    }
}
