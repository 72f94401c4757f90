/*
 * Pairs a caller-chosen int tag with a value as an immutable DecodedResource; only the
 * constructors set the two fields.
 */
package unnamed;

/**
 * A resource that is the decoded value itself. kind is the variant tag given by the caller (0 when
 * none is given).
 */
public final class WrappedResource implements DecodedResource {
    public final int kind;
    public final Object value;

    public WrappedResource(Object value) {
        this(0, value);
    }

    public WrappedResource(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
