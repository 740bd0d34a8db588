// Stand-in for Minecraft 1.12.2's ResourceLocation (not the real class): only what the mod uses.
package net.minecraft.util;

/** A "namespace:path" name, lower-cased; the namespace defaults to "minecraft". */
public class ResourceLocation implements Comparable<ResourceLocation> {
    private final String namespace;
    private final String path;

    public ResourceLocation(String name) {
        this(name.contains(":") ? name.substring(0, name.indexOf(':')) : "minecraft",
                name.contains(":") ? name.substring(name.indexOf(':') + 1) : name);
    }

    public ResourceLocation(String namespace, String path) {
        // Lower-casing here uses the default locale, unlike Minecraft, which uses Locale.ROOT, so
        // results can differ under locales such as Turkish.
        this.namespace = (namespace == null || namespace.isEmpty() ? "minecraft" : namespace).toLowerCase();
        this.path = path.toLowerCase();
    }

    /** The path. */
    public String func_110623_a() {
        return path;
    }

    /** The namespace. */
    public String func_110624_b() {
        return namespace;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ResourceLocation && toString().equals(o.toString());
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }

    @Override
    public int compareTo(ResourceLocation o) {
        return toString().compareTo(o.toString());
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
