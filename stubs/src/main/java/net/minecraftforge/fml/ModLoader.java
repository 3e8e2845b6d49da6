// Stand-in for Forge 40's loader: finds each mod by its META-INF/mods.toml on the class path and loads it as Forge does.
package net.minecraftforge.fml;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.FileSystemNotFoundException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

public class ModLoader {
	/**
	 * The registries, in the order their registration runs: blocks, then items, then the rest.
	 */
	public static final List<IForgeRegistry<?>> REGISTRIES = List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.FLUIDS, ForgeRegistries.FEATURES);
	private static final List<IEventBus> MOD_BUSES = new ArrayList<>();

	/**
	 * Loads every mod on the class path, once: constructs each @Mod class with its own mod bus,
	 * registers its @Mod.EventBusSubscriber classes, runs registration and posts common setup.
	 */
	public static synchronized void load() throws IOException, ReflectiveOperationException, URISyntaxException {
		if (!MOD_BUSES.isEmpty())
			return;
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		for (URL modsToml : Collections.list(loader.getResources("META-INF/mods.toml")))
			loadModFile(modsToml.toURI(), loader);
		for (IForgeRegistry<?> registry : REGISTRIES)
			MOD_BUSES.forEach(bus -> bus.post(new RegistryEvent.Register<>(registry)));
		MOD_BUSES.forEach(bus -> bus.post(new FMLCommonSetupEvent()));
	}

	private static void loadModFile(URI modsToml, ClassLoader loader) throws IOException, ReflectiveOperationException {
		if (modsToml.getScheme().equals("jar")) {
			try {
				FileSystems.getFileSystem(modsToml);
			} catch (FileSystemNotFoundException e) {
				FileSystems.newFileSystem(modsToml, Map.of());
			}
		}
		Path toml = Path.of(modsToml);
		// The mod ids are taken from lines that begin with modId, as the text between the first
		// and last quote, where Forge parses the TOML.
		List<String> modIds = Files.readAllLines(toml).stream().map(String::strip).filter(line -> line.startsWith("modId"))
				.map(line -> line.substring(line.indexOf('"') + 1, line.lastIndexOf('"'))).toList();
		Path root = toml.getParent().getParent();
		List<Class<?>> classes = new ArrayList<>();
		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
				String name = root.relativize(file).toString().replace('/', '.');
				classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, loader));
			}
		}
		for (String modId : modIds) {
			IEventBus modBus = IEventBus.create();
			MOD_BUSES.add(modBus);
			for (Class<?> type : classes) {
				Mod mod = type.getAnnotation(Mod.class);
				if (mod != null && mod.value().equals(modId))
					FMLJavaModLoadingContext.construct(type, modBus);
			}
			for (Class<?> type : classes) {
				Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
				// This stub always loads as a dedicated server, so subscribers meant only for the
				// client are never registered, unlike Forge on a client.
				if (subscriber == null || !Arrays.asList(subscriber.value()).contains(Dist.DEDICATED_SERVER)
						|| !(subscriber.modid().isEmpty() ? modIds.get(0) : subscriber.modid()).equals(modId))
					continue;
				(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
			}
		}
	}
}
