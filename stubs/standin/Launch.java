// Stand-in host code (not part of Forge): loads the mod the way Forge would, and says what it registered.
package standin;

import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JEIPlugin;
import net.minecraft.client.Minecraft;
import net.minecraft.init.Biomes;
import net.minecraft.init.Blocks;
import net.minecraft.init.Enchantments;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.init.SoundEvents;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.registries.IForgeRegistryEntry;

/**
 * Does Forge's part of loading the mod and no more: finds the @Mod class on the classpath,
 * creates it and fills its @Mod.Instance field, registers the @Mod.EventBusSubscriber classes for
 * the side, calls the @Mod.EventHandler methods with FMLPreInitializationEvent, posts the
 * registry events (and ModelRegistryEvent on the client), then FMLInitializationEvent, and on the
 * client hands each @JEIPlugin the JEI stand-in's registry. Run with "client" or "server".
 */
public final class Launch {
    private static Object mod;
    private static Jei jei;

    private Launch() {
    }

    public static void main(String[] args) throws Exception {
        Side side = args.length > 0 && args[0].equalsIgnoreCase("server") ? Side.SERVER : Side.CLIENT;
        start(side);
        report(System.out);
        if (Minecraft.func_71410_x() != null) {
            org.lwjgl.opengl.Display.destroy();
        }
        System.exit(0);
    }

    /** Starts the game on the side and loads the mod; once per run, later calls do nothing. */
    public static synchronized Object start(Side side) throws Exception {
        if (mod != null) {
            return mod;
        }
        Host.side = side;
        for (Class<?> vanilla : Arrays.asList(Blocks.class, Items.class, Biomes.class, Enchantments.class, SoundEvents.class, MobEffects.class)) {
            Class.forName(vanilla.getName(), true, vanilla.getClassLoader());
        }
        net.minecraft.item.crafting.CraftingManager.init();
        if (side == Side.CLIENT) {
            new Minecraft(Files.createTempDirectory("minecraft").toFile());
        }

        List<Class<?>> classes = scanClasspath();
        // Only the first @Mod class in scan order is loaded, unlike Forge, which loads every mod
        // it finds.
        Class<?> modClass = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class)).findFirst()
                .orElseThrow(() -> new IllegalStateException("No @Mod class on the classpath"));
        Mod info = modClass.getAnnotation(Mod.class);
        Host.activeModId = info.modid();
        Loader.markLoaded(info.modid());
        mod = modClass.getConstructor().newInstance();
        for (Field field : modClass.getDeclaredFields()) {
            if (field.isAnnotationPresent(Mod.Instance.class)) {
                field.setAccessible(true);
                field.set(null, mod);
            }
        }
        for (Class<?> type : classes) {
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null && Arrays.asList(subscriber.value()).contains(side)) {
                MinecraftForge.EVENT_BUS.register(type);
            }
        }

        callHandlers(new FMLPreInitializationEvent(side));
        fireRegistry(Host.BLOCKS);
        fireRegistry(Host.ITEMS);
        fireRegistry(Host.BIOMES);
        fireRegistry(Host.SOUNDS);
        fireRegistry(Host.ENCHANTMENTS);
        fireRegistry(Host.RECIPES);
        if (side == Side.CLIENT) {
            MinecraftForge.EVENT_BUS.post(new ModelRegistryEvent());
        }
        callHandlers(new FMLInitializationEvent(side));

        if (side == Side.CLIENT) {
            jei = new Jei();
            for (Class<?> type : classes) {
                if (type.isAnnotationPresent(JEIPlugin.class) && IModPlugin.class.isAssignableFrom(type)) {
                    jei.load((IModPlugin) type.getConstructor().newInstance());
                }
            }
        }
        Host.activeModId = null;
        return mod;
    }

    /** The JEI stand-in's registry, as the mod's plugins filled it; null on a server. */
    public static Jei getJei() {
        return jei;
    }

    private static <T extends IForgeRegistryEntry<T>> void fireRegistry(Registry<T> registry) {
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(registry.getType(), registry));
    }

    private static void callHandlers(Object event) throws Exception {
        // Only public methods, inherited ones too, are searched here; Forge also calls non-public
        // @EventHandler methods declared in the mod class.
        for (Method method : mod.getClass().getMethods()) {
            if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterCount() == 1
                    && method.getParameterTypes()[0].isInstance(event)) {
                method.invoke(mod, event);
            }
        }
    }

    /** The classes of the directories and jars on the classpath, the host's own left out. */
    private static List<Class<?>> scanClasspath() throws IOException, URISyntaxException {
        List<String> names = new ArrayList<>();
        Enumeration<URL> roots = Launch.class.getClassLoader().getResources("");
        while (roots.hasMoreElements()) {
            URL url = roots.nextElement();
            if (!"file".equals(url.getProtocol())) {
                continue;
            }
            Path root = Paths.get(url.toURI());
            try (Stream<Path> files = Files.walk(root)) {
                files.filter(p -> p.toString().endsWith(".class"))
                        .forEach(p -> names.add(root.relativize(p).toString().replace(File.separatorChar, '/')));
            }
        }
        for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
            if (entry.endsWith(".jar") && !entry.contains(File.separator + ".m2" + File.separator)) {
                try (JarFile jar = new JarFile(entry)) {
                    for (Enumeration<JarEntry> it = jar.entries(); it.hasMoreElements();) {
                        String name = it.nextElement().getName();
                        if (name.endsWith(".class")) {
                            names.add(name);
                        }
                    }
                }
            }
        }
        Map<String, Class<?>> classes = new LinkedHashMap<>();
        for (String name : names) {
            String className = name.substring(0, name.length() - ".class".length()).replace('/', '.');
            if (className.startsWith("net.minecraft") || className.startsWith("mezz.jei") || className.startsWith("standin.")
                    || className.endsWith("module-info") || classes.containsKey(className)) {
                continue;
            }
            try {
                // Classes are loaded as they are: unlike Forge, nothing strips members marked
                // @SideOnly for the other side, so a server run still loads client-only members.
                classes.put(className, Class.forName(className, false, Launch.class.getClassLoader()));
            } catch (ClassNotFoundException | LinkageError e) {
                // not a class the mod needs
            }
        }
        return new ArrayList<>(classes.values());
    }

    /** Prints what the mod registered, kind by kind: how many, and their names. */
    public static void report(PrintStream out) {
        Mod info = mod.getClass().getAnnotation(Mod.class);
        out.println(info.name() + " " + info.version() + " (" + info.modid() + ") started on the " + Host.side.name().toLowerCase() + " side");
        line(out, "blocks", Host.BLOCKS.getModNames());
        line(out, "items", Host.ITEMS.getModNames());
        line(out, "tile entities", GameRegistry.getTileEntities().keySet().stream().map(ResourceLocation::toString).sorted().collect(Collectors.toList()));
        line(out, "entities", EntityRegistry.getEntries().stream().map(e -> e.name + " (#" + e.id + ")").collect(Collectors.toList()));
        line(out, "biomes", Host.BIOMES.getModNames());
        line(out, "enchantments", Host.ENCHANTMENTS.getModNames());
        line(out, "sounds", Host.SOUNDS.getModNames());
        line(out, "recipes", Host.RECIPES.getModNames());
        line(out, "dimensions", DimensionManager.getDimensions().entrySet().stream()
                .filter(e -> e.getKey() != 0 && e.getKey() != -1 && e.getKey() != 1).map(e -> e.getKey() + " " + e.getValue()).collect(Collectors.toList()));
        line(out, "fluids", FluidRegistry.getRegisteredFluids().keySet().stream()
                .map(name -> name + (FluidRegistry.getBucketFluids().contains(FluidRegistry.getFluid(name)) ? " (with bucket)" : "")).collect(Collectors.toList()));
        line(out, "gui handlers", NetworkRegistry.INSTANCE.getGuiHandler(mod) == null ? new ArrayList<>()
                : Arrays.asList(NetworkRegistry.INSTANCE.getGuiHandler(mod).getClass().getName()));
        line(out, "network channels", new ArrayList<>(NetworkRegistry.INSTANCE.getChannels().keySet()));
        line(out, "event handlers", MinecraftForge.EVENT_BUS.getRegistered().stream()
                .map(o -> o instanceof Class ? ((Class<?>) o).getName() : o.getClass().getName()).collect(Collectors.toList()));
        line(out, "world generators", GameRegistry.getWorldGenerators().stream()
                .map(g -> g.getClass().getName() + " (weight " + GameRegistry.getWeight(g) + ")").collect(Collectors.toList()));
        if (jei != null) {
            line(out, "JEI categories", jei.categories.keySet().stream()
                    .map(uid -> uid + " (" + jei.recipes.getOrDefault(uid, new ArrayList<>()).size() + " recipes)").collect(Collectors.toList()));
        }
    }

    private static void line(PrintStream out, String kind, List<?> names) {
        out.println(kind + " (" + names.size() + "): " + names.stream().map(String::valueOf).collect(Collectors.joining(", ")));
    }
}
