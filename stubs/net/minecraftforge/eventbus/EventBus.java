// Stand-in for Forge's event bus: static @SubscribeEvent methods called by priority, then registration order.
package net.minecraftforge.eventbus;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus {
    private final List<Method> listeners = new ArrayList<>();

    public void register(Class<?> type) {
        for (Method method : type.getDeclaredMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers())) listeners.add(method);
        }
        listeners.sort(Comparator.comparing(listener -> listener.getAnnotation(SubscribeEvent.class).priority()));
    }

    /** Returns whether the event was cancelled, which skips later listeners. */
    public boolean post(Event event) {
        for (Method listener : listeners) {
            // Stops at the first cancel, while Forge still calls listeners marked receiveCanceled.
            if (event.isCanceled()) break;
            if (!listener.getParameterTypes()[0].isInstance(event)) continue;
            try {
                listener.invoke(null, event);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e.getCause());
            }
        }
        return event.isCanceled();
    }
}
