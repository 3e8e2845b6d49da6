// Stand-in for Forge 40: a reference to a registry entry, whose id is known before the entry exists.
package net.minecraftforge.registries;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;

public final class RegistryObject<T> implements Supplier<T> {
	private final ResourceLocation name;
	private final IForgeRegistry<?> registry;

	private RegistryObject(ResourceLocation name, IForgeRegistry<?> registry) {
		this.name = name;
		this.registry = registry;
	}

	public static <T> RegistryObject<T> create(ResourceLocation name, IForgeRegistry<? super T> registry) {
		return new RegistryObject<>(name, registry);
	}

	public ResourceLocation getId() {
		return name;
	}

	/**
	 * Throws until the registry holds the entry.
	 */
	@SuppressWarnings("unchecked")
	public T get() {
		Object value = registry.getValue(name);
		if (value == null)
			throw new NullPointerException("Registry Object not present: " + name);
		return (T) value;
	}
}
