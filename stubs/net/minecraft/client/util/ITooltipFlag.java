// Stand-in for Minecraft 1.12.2's ITooltipFlag (not the real class): only what the mod uses.
package net.minecraft.client.util;

/** Whether advanced tooltips (F3+H) are on. */
public interface ITooltipFlag {
    boolean isAdvanced();

    enum TooltipFlags implements ITooltipFlag {
        NORMAL, ADVANCED;

        @Override
        public boolean isAdvanced() {
            return this == ADVANCED;
        }
    }
}
