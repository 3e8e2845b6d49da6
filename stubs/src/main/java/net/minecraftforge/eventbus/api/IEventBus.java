// Stand-in for Forge 40's event bus: listeners are called in the order they were added.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public interface IEventBus {
	/**
	 * A class registers its static @SubscribeEvent methods, an object its instance ones.
	 */
	void register(Object target);

	<T extends Event> void addListener(Class<T> eventType, Consumer<T> consumer);

	boolean post(Event event);

	static IEventBus create() {
		List<Consumer<Event>> listeners = new ArrayList<>();
		return new IEventBus() {
			public void register(Object target) {
				Class<?> type = target instanceof Class<?> c ? c : target.getClass();
				for (Method method : type.getDeclaredMethods()) {
					if (!method.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(method.getModifiers()) != target instanceof Class)
						continue;
					method.setAccessible(true);
					addListener(method.getParameterTypes()[0].asSubclass(Event.class), event -> {
						try {
							method.invoke(target instanceof Class ? null : target, event);
						} catch (ReflectiveOperationException e) {
							throw new IllegalStateException("Listener " + method + " failed", e);
						}
					});
				}
			}

			public <T extends Event> void addListener(Class<T> eventType, Consumer<T> consumer) {
				listeners.add(event -> {
					if (eventType.isInstance(event))
						consumer.accept(eventType.cast(event));
				});
			}

			public boolean post(Event event) {
				for (Consumer<Event> listener : List.copyOf(listeners))
					listener.accept(event);
				// This is always false, since this stub has no cancelling, while Forge returns
				// whether a cancelable event was canceled.
				return false;
			}
		};
	}
}
