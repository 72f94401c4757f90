/*
 * Static collection helpers that join elements into text, with bit flags choosing defaults, take a
 * list's last element, and copy elements into lists or insertion-ordered sets. For zero or one
 * element the copies come back as shared empty or singleton results. Inputs are checked through
 * getClass(), so a null argument fails at once with NullPointerException.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;

public abstract class CollectionUtilsKt extends CollectionsBase {
    public static final void joinTo(Iterable iterable, StringBuilder sb, CharSequence separator, CharSequence prefix, CharSequence postfix, CharSequence truncated, Transform transform) {
        try {
            iterable.getClass();
            sb.append(prefix);
            int i = 0;
            for (Object element : iterable) {
                i++;
                // The separator goes before every element but the first, so elements a, b and c
                // give prefix, a, separator, b, separator, c, postfix.
                if (i > 1) {
                    sb.append(separator);
                }
                ElementAppender.append(sb, element, transform);
            }
            sb.append(postfix);
        } catch (Throwable th) {
            // Any throwable, checked or not, passes through the generic rethrow unchanged rather
            // than wrapped.
            throw rethrow((Throwable) th);
        }
    }

    public static void joinToNewlines(ArrayList list, StringBuilder sb) {
        joinTo(list, sb, "\n", "", "", "...", null);
    }

    public static String joinToString(Iterable iterable, String str, String prefix, String postfix, Transform transform, int i) {
        // Bit 2 drops the prefix, bit 4 drops the postfix and bit 32 drops the transform; i = 6
        // joins with neither prefix nor postfix.
        if ((i & 2) != 0) {
            prefix = "";
        }
        if ((i & 4) != 0) {
            postfix = "";
        }
        if ((i & 32) != 0) {
            transform = null;
        }
        iterable.getClass();
        StringBuilder sb = new StringBuilder();
        joinTo(iterable, sb, str, prefix, postfix, "...", transform);
        return sb.toString();
    }

    public static Object last(List list) {
        // An empty list throws NoSuchElementException instead of reading index -1.
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(list.size() - 1);
    }

    public static final void toCollection(Iterable iterable, AbstractCollection destination) {
        iterable.getClass();
        for (Object element : iterable) {
            destination.add(element);
        }
    }

    public static List toList(Collection collection) {
        collection.getClass();
        int size = collection.size();
        if (size != 0) {
            // Two or more elements are copied into a new mutable ArrayList; exactly one becomes an
            // immutable singleton list.
            if (size != 1) {
                return new ArrayList(collection);
            }
            Object first = collection instanceof List ? ((List) collection).get(0) : collection.iterator().next();
            return Collections.singletonList(first);
        }
        // Zero elements return the shared EmptyList instance rather than a new list.
        return EmptyList.INSTANCE;
    }

    public static Set toSet(Iterable iterable) {
        iterable.getClass();
        if (iterable instanceof Collection) {
            Collection collection = (Collection) iterable;
            int size = collection.size();
            // These sizes are the collection's own, counted before duplicates collapse, so [x, x]
            // takes the LinkedHashSet path and yields a one-element set.
            if (size != 0) {
                if (size != 1) {
                    LinkedHashSet destination = new LinkedHashSet(Capacities.capacityFor(collection.size()));
                    toCollection(iterable, destination);
                    return destination;
                }
                Set singleton = Collections.singleton(iterable instanceof List ? ((List) iterable).get(0) : collection.iterator().next());
                singleton.getClass();
                return singleton;
            }
        } else {
            // With no known size the elements are gathered first, and the result is then narrowed
            // to a singleton or the empty set by its distinct count.
            LinkedHashSet linkedHashSet = new LinkedHashSet();
            toCollection(iterable, linkedHashSet);
            int size = linkedHashSet.size();
            if (size != 0) {
                if (size != 1) {
                    return linkedHashSet;
                }
                Set singleton = Collections.singleton(linkedHashSet.iterator().next());
                singleton.getClass();
                return singleton;
            }
        }
        return EmptySet.INSTANCE;
    }

    /**
     * The unchecked cast to T lets checked throwables escape without being declared; the method
     * never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
