package unnamed;

/**
 * The serializers of a type without children.
 */
public final class EmptySerializers {
    /** No serializers. */
    public static final ElementSerializer[] EMPTY = new ElementSerializer[0];
}
