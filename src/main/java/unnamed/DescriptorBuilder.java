/*
 * Computes a descriptor hash from type parameters.
 */
package unnamed;

import java.util.Arrays;

public final class DescriptorBuilder {
    /** The hash code of owner's descriptor, worked out from its type parameters. */
    public static int descriptorHash(SerializerOwner owner, TypeProvider[] typeParameters) {
        // The hash depends only on the array's elements, and a null array hashes to 0.
        return Arrays.hashCode(typeParameters);
    }
}
