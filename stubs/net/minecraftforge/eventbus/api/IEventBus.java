// Stand-in for Forge's IEventBus.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.event.RegistryEvent;

public class IEventBus {
	private final List<Object> targets = new ArrayList<>();

	public void register(Object target) {
		targets.add(target);
	}

	public void post(Object event) throws ReflectiveOperationException {
		for (Object target : new ArrayList<>(targets)) {
			for (Method method : target.getClass().getMethods()) {
				// The stub skips a subscriber with more or fewer than one parameter, where Forge's
				// register throws for it.
				Type parameter = method.getGenericParameterTypes().length == 1 ? method.getGenericParameterTypes()[0] : Void.class;
				if (!method.isAnnotationPresent(SubscribeEvent.class) || !raw(parameter).isInstance(event))
					continue;
				if (event instanceof RegistryEvent.Register
						&& raw(((ParameterizedType) parameter).getActualTypeArguments()[0]) != ((RegistryEvent.Register<?>) event).getGenericType())
					continue;
				method.invoke(target, event);
			}
		}
	}

	private static Class<?> raw(Type type) {
		return (Class<?>) (type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type);
	}
}
