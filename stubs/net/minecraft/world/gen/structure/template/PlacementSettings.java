// Stand-in for Minecraft 1.12.2's PlacementSettings (not the real class): only what the mod uses.
package net.minecraft.world.gen.structure.template;

import net.minecraft.block.Block;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.ChunkPos;

/** How a template is placed: mirrored, then turned; blocks of the replaced kind are left out. */
public class PlacementSettings {
    private Mirror mirror = Mirror.NONE;
    private Rotation rotation = Rotation.NONE;
    private Block replacedBlock;

    public PlacementSettings func_186214_a(Mirror value) {
        mirror = value;
        return this;
    }

    public PlacementSettings func_186220_a(Rotation value) {
        rotation = value;
        return this;
    }

    /**
     * The flag is ignored in this stub; Minecraft keeps it to decide whether entities are left
     * out.
     */
    public PlacementSettings func_186222_a(boolean value) {
        return this;
    }

    public PlacementSettings func_186225_a(Block value) {
        replacedBlock = value;
        return this;
    }

    /**
     * The chunk is ignored here; Minecraft keeps it to bound the area that is placed.
     */
    public PlacementSettings func_186218_a(ChunkPos value) {
        return this;
    }

    public Mirror getMirror() {
        return mirror;
    }

    public Rotation getRotation() {
        return rotation;
    }

    public Block getReplacedBlock() {
        return replacedBlock;
    }
}
