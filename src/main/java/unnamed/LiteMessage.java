/*
 * Base for generated messages, with a shared registry of default instances keyed by class.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of the generated lite messages. dynamicMethod(method) runs operation number method:
 * 1 memoized is-initialized, 3 schema info, 4 new instance, 5 new builder, 6 default instance.
 */
public abstract class LiteMessage {
    /** Default instance of each message class. */
    public static final Map<Class, LiteMessage> defaultInstances = new ConcurrentHashMap<>();

    public static void registerDefaultInstance(Class type, LiteMessage instance) {
        // A second registration for the same class replaces the first; the concurrent map rejects
        // null keys and values.
        defaultInstances.put(type, instance);
    }

    public abstract Object dynamicMethod(int method);

    public final Object createBuilder() {
        return dynamicMethod(5);
    }
}
