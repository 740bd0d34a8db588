// Stand-in for Minecraft 1.12.2's PotionEffect (not the real class): only what the mod uses.
package net.minecraft.potion;

/** An effect on an entity: its kind, ticks left and amplifier (0 is level I). */
public class PotionEffect {
    private final Potion potion;
    private int duration;
    private int amplifier;
    private final boolean ambient;
    private final boolean showParticles;

    public PotionEffect(Potion potion, int duration, int amplifier) {
        this(potion, duration, amplifier, false, true);
    }

    public PotionEffect(Potion potion, int duration, int amplifier, boolean ambient, boolean showParticles) {
        this.potion = potion;
        this.duration = duration;
        this.amplifier = amplifier;
        this.ambient = ambient;
        this.showParticles = showParticles;
    }

    public Potion getPotion() {
        return potion;
    }

    public int getDuration() {
        return duration;
    }

    public int getAmplifier() {
        return amplifier;
    }

    public boolean getIsAmbient() {
        return ambient;
    }

    public boolean doesShowParticles() {
        return showParticles;
    }

    /** Takes on the other effect's level if higher, or its duration if longer at the same level. */
    public void combine(PotionEffect other) {
        // The ambient and particle flags never change here; Minecraft also takes the other's
        // showParticles and can clear ambient.
        if (other.amplifier > amplifier) {
            amplifier = other.amplifier;
            duration = other.duration;
        } else if (other.amplifier == amplifier && other.duration > duration) {
            duration = other.duration;
        }
    }

    /** Counts one tick down; false once it has run out. */
    public boolean tick() {
        return --duration > 0;
    }

    @Override
    public String toString() {
        return potion + " x " + (amplifier + 1) + ", Duration: " + duration;
    }
}
