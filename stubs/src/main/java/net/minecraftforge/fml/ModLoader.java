// Stand-in for Forge's mod loader: the host's part of loading a mod.
package net.minecraftforge.fml;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;
import java.io.InputStreamReader;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.core.registries.Registries;
import net.minecraft.locale.Language;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public final class ModLoader {
    private static LoadedMod loaded;

    private ModLoader() {
    }

    /** What loading left behind for the host: the mod id, its bus, the built tabs and, on the client, the renderers. */
    public record LoadedMod(String modId, IEventBus modBus, Dist dist,
                            Map<ResourceKey<CreativeModeTab>, List<ItemStack>> tabContents,
                            Map<EntityType<?>, EntityRenderer<?>> renderers) {
    }

    /** Loads the one mod on the class path on the given side; the game loads mods once, so later calls return it. */
    public static synchronized LoadedMod load(Dist dist) throws Exception {
        if (loaded != null) {
            if (loaded.dist() != dist) {
                throw new IllegalStateException("already loaded on " + loaded.dist());
            }
            return loaded;
        }
        FMLEnvironment.dist = dist;
        URL toml = ModLoader.class.getClassLoader().getResource("META-INF/mods.toml");
        if (toml == null) {
            throw new IllegalStateException("no META-INF/mods.toml on the class path");
        }
        Config mods;
        try (var reader = new InputStreamReader(toml.openStream(), StandardCharsets.UTF_8)) {
            mods = new TomlParser().parse(reader);
        }
        List<Config> entries = mods.get("mods");
        // Only the first entry under mods is read, so only one mod is loaded; Forge loads every
        // mod listed in the file.
        String modId = entries.get(0).get("modId");
        List<Class<?>> classes = scan(toml.toURI());

        Language.load(modId);
        ModLoadingContext.get().setActiveNamespace(modId);
        IEventBus modBus = new EventBus();
        FMLJavaModLoadingContext.get().setModEventBus(modBus);
        Class<?> modClass = classes.stream()
                .filter(c -> c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(modId))
                .findFirst().orElseThrow(() -> new IllegalStateException("no @Mod(\"" + modId + "\") class"));
        modClass.getDeclaredConstructor().newInstance();

        for (Class<?> c : classes) {
            Mod.EventBusSubscriber subscriber = c.getAnnotation(Mod.EventBusSubscriber.class);
            // A subscriber whose modid is left empty is skipped here, whereas Forge registers it
            // for the mod that contains it.
            if (subscriber != null && subscriber.modid().equals(modId) && List.of(subscriber.value()).contains(dist)) {
                Class<?> initialised = Class.forName(c.getName(), true, c.getClassLoader());
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(initialised);
            }
        }

        for (IForgeRegistry<?> registry : ForgeRegistries.ORDER) {
            modBus.post(new RegisterEvent(registry));
        }
        modBus.post(new EntityAttributeCreationEvent());
        modBus.post(new SpawnPlacementRegisterEvent());
        modBus.post(new FMLCommonSetupEvent());

        Map<EntityType<?>, EntityRenderer<?>> renderers = Collections.emptyMap();
        if (dist == Dist.CLIENT) {
            FMLClientSetupEvent clientSetup = new FMLClientSetupEvent();
            modBus.post(clientSetup);
            clientSetup.runEnqueuedWork();
            EntityRenderersEvent.RegisterLayerDefinitions layers = new EntityRenderersEvent.RegisterLayerDefinitions();
            modBus.post(layers);
            renderers = EntityRenderers.createEntityRenderers(new EntityRendererProvider.Context(layers.getDefinitions()));
        }

        // Each tab is built once here, on either side; the game builds tab contents on the client
        // when it needs them and again when they must change.
        Map<ResourceKey<CreativeModeTab>, List<ItemStack>> tabs = new LinkedHashMap<>();
        for (ResourceKey<CreativeModeTab> key : CreativeModeTabs.vanillaTabs()) {
            tabs.put(key, buildTab(modBus, key, new ArrayList<>()));
        }
        for (ResourceLocation id : ForgeRegistries.CREATIVE_MODE_TABS.getKeys()) {
            ResourceKey<CreativeModeTab> key = ResourceKey.create(Registries.f_279569_, id);
            tabs.put(key, buildTab(modBus, key, new ArrayList<>(ForgeRegistries.CREATIVE_MODE_TABS.getValue(id).buildContents())));
        }
        loaded = new LoadedMod(modId, modBus, dist, tabs, renderers);
        return loaded;
    }

    private static List<ItemStack> buildTab(IEventBus modBus, ResourceKey<CreativeModeTab> key, List<ItemStack> contents) {
        BuildCreativeModeTabContentsEvent event = new BuildCreativeModeTabContentsEvent(key);
        modBus.post(event);
        contents.addAll(event.getEntries());
        return contents;
    }

    /** Every class in the folder or jar that holds the mods.toml, loaded without running its static code. */
    private static List<Class<?>> scan(URI tomlUri) throws Exception {
        Path root;
        if ("jar".equals(tomlUri.getScheme())) {
            root = FileSystems.newFileSystem(tomlUri, Map.of()).getPath("/");
        } else {
            root = Paths.get(tomlUri).getParent().getParent();
        }
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : files.filter(p -> p.toString().endsWith(".class")).sorted().toList()) {
                String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
                classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, ModLoader.class.getClassLoader()));
            }
        }
        return classes;
    }
}
