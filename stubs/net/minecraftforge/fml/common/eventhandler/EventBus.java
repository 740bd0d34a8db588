// Stand-in for Forge 1.12.2's EventBus (not the real class): only what the mod uses.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import net.minecraftforge.event.RegistryEvent;

/**
 * register(instance) subscribes the instance's non-static @SubscribeEvent methods and
 * register(SomeClass.class) the class's static ones. Handlers run by priority, HIGHEST first;
 * once an event is canceled only handlers with receiveCanceled still get it.
 */
public class EventBus {
    /** Replaced, never changed, on register: a post goes on with the handlers it started with. */
    private List<Listener> listeners = new ArrayList<>();
    private final Set<Object> registered = new LinkedHashSet<>();

    public void register(Object target) {
        if (!registered.add(target)) {
            return;
        }
        List<Listener> added = new ArrayList<>(listeners);
        boolean isClass = target instanceof Class;
        Class<?> type = isClass ? (Class<?>) target : target.getClass();
        for (Method method : type.getMethods()) {
            SubscribeEvent sub = method.getAnnotation(SubscribeEvent.class);
            if (sub == null || Modifier.isStatic(method.getModifiers()) != isClass) {
                continue;
            }
            Class<?>[] params = method.getParameterTypes();
            if (params.length != 1 || !Event.class.isAssignableFrom(params[0])) {
                throw new IllegalArgumentException("Method " + method + " has @SubscribeEvent but does not take one Event");
            }
            Type generic = method.getGenericParameterTypes()[0];
            Type filter = generic instanceof ParameterizedType ? ((ParameterizedType) generic).getActualTypeArguments()[0] : null;
            added.add(new Listener(isClass ? null : target, method, params[0], filter, sub));
        }
        added.sort(Comparator.comparingInt(l -> l.sub.priority().ordinal()));
        listeners = added;
    }

    /** What was registered: instances and classes, in order. */
    public List<Object> getRegistered() {
        return new ArrayList<>(registered);
    }

    /** Returns whether the event ended canceled. */
    public boolean post(Event event) {
        for (Listener listener : listeners) {
            if (!listener.eventType.isInstance(event)) {
                continue;
            }
            // Only a RegistryEvent is filtered by its generic type here, where Forge filters every
            // GenericEvent this way.
            if (listener.filter != null && event instanceof RegistryEvent
                    && listener.filter != ((RegistryEvent<?>) event).getGenericType()) {
                continue;
            }
            if (event.isCanceled() && !listener.sub.receiveCanceled()) {
                continue;
            }
            try {
                listener.method.invoke(listener.target, event);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                if (cause instanceof Error) {
                    throw (Error) cause;
                }
                throw new RuntimeException(cause);
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
        // This returns the canceled flag as it stands; Forge returns true only for a cancelable
        // event that was canceled.
        return event.isCanceled();
    }

    private static final class Listener {
        final Object target;
        final Method method;
        final Class<?> eventType;
        final Type filter;
        final SubscribeEvent sub;

        Listener(Object target, Method method, Class<?> eventType, Type filter, SubscribeEvent sub) {
            this.target = target;
            this.method = method;
            this.eventType = eventType;
            this.filter = filter;
            this.sub = sub;
        }
    }
}
