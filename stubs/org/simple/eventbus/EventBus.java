/*
 * Stand-in for AndroidEventBus (org.simple.eventbus), which no registry serves: only the members this
 * project calls.
 */
package org.simple.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/** Delivers an event, on the posting thread, to each registered method subscribed to its tag. */
public class EventBus {
    private static final EventBus DEFAULT = new EventBus();
    private final List<Object> mSubscribers = new ArrayList<>();

    public static EventBus getDefault() {
        return DEFAULT;
    }

    public synchronized void register(Object subscriber) {
        mSubscribers.add(subscriber);
    }

    public synchronized void unregister(Object subscriber) {
        mSubscribers.remove(subscriber);
    }

    /**
     * AndroidEventBus runs a subscriber on the thread its mode names, the main thread by default,
     * while this stub calls every matching method directly on the posting thread.
     */
    public void post(Object event, String tag) {
        List<Object> subscribers;
        synchronized (this) {
            subscribers = new ArrayList<>(mSubscribers);
        }
        for (Object subscriber : subscribers) {
            for (Method method : subscriber.getClass().getMethods()) {
                Subscriber subscribe = method.getAnnotation(Subscriber.class);
                if (subscribe == null || !subscribe.tag().equals(tag) || method.getParameterTypes().length != 1
                        || !method.getParameterTypes()[0].isInstance(event)) continue;
                try {
                    method.invoke(subscriber, event);
                } catch (IllegalAccessException | InvocationTargetException e) {
                    throw new IllegalStateException("Subscriber of " + tag + " failed", e);
                }
            }
        }
    }
}
