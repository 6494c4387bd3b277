// Stand-in for Minecraft/Forge: registers handler objects (instance methods) or classes (static methods) and posts events to them.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EventBus {
	private final List<Listener> listeners = new CopyOnWriteArrayList<>();
	private final List<Object> registered = new CopyOnWriteArrayList<>();

	public void register(Object target) {
		if (registered.contains(target))
			return;
		registered.add(target);
		boolean isClass = target instanceof Class;
		Class<?> type = isClass ? (Class<?>) target : target.getClass();
		for (Method method : type.getMethods()) {
			SubscribeEvent sub = method.getAnnotation(SubscribeEvent.class);
			// A handler with a wrong parameter list is skipped silently here, whereas Forge throws
			// IllegalArgumentException.
			if (sub == null || Modifier.isStatic(method.getModifiers()) != isClass || method.getParameterCount() != 1
					|| !Event.class.isAssignableFrom(method.getParameterTypes()[0]))
				continue;
			listeners.add(new Listener(isClass ? null : target, method, sub));
		}
		listeners.sort(Comparator.comparing(l -> l.sub.priority()));
	}

	public List<Object> getRegistered() {
		return new ArrayList<>(registered);
	}

	/**
	 * Calls every matching handler in priority order; returns true when the event ended cancelled.
	 */
	public boolean post(Event event) {
		for (Listener l : listeners) {
			if (!l.accepts(event) || (event.isCanceled() && !l.sub.receiveCanceled()))
				continue;
			try {
				l.method.invoke(l.owner, event);
			} catch (ReflectiveOperationException e) {
				// Every handler exception is wrapped in a RuntimeException; Forge rethrows
				// unchecked ones unwrapped.
				throw new RuntimeException(e.getCause() != null ? e.getCause() : e);
			}
		}
		return event.isCanceled();
	}

	private static class Listener {
		final Object owner;
		final Method method;
		final SubscribeEvent sub;

		Listener(Object owner, Method method, SubscribeEvent sub) {
			this.owner = owner;
			this.method = method;
			this.sub = sub;
			method.setAccessible(true);
		}

		boolean accepts(Event event) {
			if (!method.getParameterTypes()[0].isInstance(event))
				return false;
			Type param = method.getGenericParameterTypes()[0];
			if (event instanceof GenericEvent && param instanceof ParameterizedType) {
				Type arg = ((ParameterizedType) param).getActualTypeArguments()[0];
				return arg == ((GenericEvent<?>) event).getGenericType();
			}
			return true;
		}
	}
}
