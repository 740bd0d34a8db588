// Stand-in for Minecraft 1.12.2's TextComponentTranslation (not the real class): only what the mod uses.
package net.minecraft.util.text;

import net.minecraft.util.text.translation.LanguageMap;

/** A translation key and its arguments; it reads as the translated, formatted text. */
public class TextComponentTranslation extends TextComponentBase {
    private final String key;
    private final Object[] formatArgs;

    public TextComponentTranslation(String key, Object... args) {
        this.key = key;
        this.formatArgs = args;
    }

    public String getKey() {
        return key;
    }

    @Override
    public String func_150260_c() {
        Object[] args = new Object[formatArgs.length];
        for (int i = 0; i < args.length; i++) {
            args[i] = formatArgs[i] instanceof ITextComponent ? ((ITextComponent) formatArgs[i]).func_150260_c() : formatArgs[i];
        }
        return LanguageMap.translate(key, args);
    }
}
