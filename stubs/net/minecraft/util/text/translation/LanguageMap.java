// Stand-in for Minecraft 1.12.2's LanguageMap (not the real class): the translations of the lang file.
package net.minecraft.util.text.translation;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.IllegalFormatException;
import java.util.Map;

/**
 * Reads assets/bth/lang/en_us.lang from the classpath: one "key=value" a line, lines
 * starting with # skipped. A missing key translates to itself; a value is formatted with its
 * arguments, and left as it is if they don't fit it.
 */
public class LanguageMap {
    private static Map<String, String> languageList;

    private static synchronized Map<String, String> entries() {
        if (languageList == null) {
            languageList = new HashMap<>();
            try {
                Enumeration<URL> files = LanguageMap.class.getClassLoader().getResources("assets/bth/lang/en_us.lang");
                while (files.hasMoreElements()) {
                    try (InputStream in = files.nextElement().openStream();
                         BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
                        String line;
                        while ((line = reader.readLine()) != null) {
                            int eq = line.indexOf('=');
                            if (!line.isEmpty() && line.charAt(0) != '#' && eq > 0) {
                                // %d and %f stay as written; Minecraft's map turns them into %s
                                // when it loads the file.
                                languageList.put(line.substring(0, eq), line.substring(eq + 1));
                            }
                        }
                    }
                }
            } catch (IOException e) {
                // Minecraft's map ignores a read error instead of throwing.
                throw new RuntimeException(e);
            }
        }
        return languageList;
    }

    public static boolean has(String key) {
        return entries().containsKey(key);
    }

    public static String translate(String key, Object... args) {
        String value = entries().get(key);
        if (value == null) {
            return key;
        }
        try {
            // No arguments means no formatting, so %% stays doubled; Minecraft formats anyway.
            return args.length == 0 ? value : String.format(value, args);
        } catch (IllegalFormatException e) {
            return "Format error: " + value;
        }
    }
}
