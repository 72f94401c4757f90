/*
 * Single-method interface that exposes the descriptor of the serialized type.
 */
package unnamed;

/**
 * Serializer of one type, described by its descriptor.
 */
public interface ElementSerializer {
    TypeProvider getDescriptor();
}
