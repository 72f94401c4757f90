/*
 * Turns a list of descriptors into a TypeProvider array.
 */
package unnamed;

import java.util.List;

public final class DescriptorArrays {
    /** The descriptors of list as an array; an empty array when list is null or empty. */
    public static TypeProvider[] fromList(List list) {
        if (list == null || list.isEmpty()) {
            return new TypeProvider[0];
        }
        // Passing a zero-length array lets toArray allocate an array of the right size and type.
        return (TypeProvider[]) list.toArray(new TypeProvider[0]);
    }
}
