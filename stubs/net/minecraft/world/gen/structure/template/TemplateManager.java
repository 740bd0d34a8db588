// Stand-in for Minecraft 1.12.2's TemplateManager (not the real class): only what the mod uses.
package net.minecraft.world.gen.structure.template;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;

/** Templates read once from assets/NAMESPACE/structures/PATH.nbt on the classpath; null if there is none. */
public class TemplateManager {
    private final Map<ResourceLocation, Template> templates = new HashMap<>();

    /**
     * A missing file gives and keeps null in this stub; Minecraft's getTemplate stores and returns
     * a new empty template instead.
     */
    public Template func_186237_a(MinecraftServer server, ResourceLocation name) {
        if (!templates.containsKey(name)) {
            templates.put(name, load(name));
        }
        return templates.get(name);
    }

    private static Template load(ResourceLocation name) {
        String path = "/assets/" + name.func_110624_b() + "/structures/" + name.func_110623_a() + ".nbt";
        try (InputStream in = TemplateManager.class.getResourceAsStream(path)) {
            if (in == null) {
                return null;
            }
            Template template = new Template();
            template.read(CompressedStreamTools.readCompressed(in));
            return template;
        } catch (IOException e) {
            throw new RuntimeException("Could not read structure " + name, e);
        }
    }
}
