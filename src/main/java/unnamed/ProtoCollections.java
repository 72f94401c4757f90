/*
 * Copies elements from any Iterable into a List, one add per element, in iteration order.
 */
package unnamed;

import java.util.List;

public final class ProtoCollections {
    /** Appends every value to target. */
    public static void addAll(Iterable values, List target) {
        for (Object value : values) {
            target.add(value);
        }
    }
}
