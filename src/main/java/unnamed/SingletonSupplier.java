/*
 * Shared supplier whose get reads the value field of a Memoizer built over a new Dependencies
 * object.
 */
package unnamed;

public final class SingletonSupplier implements Supplier {
    public static final SingletonSupplier INSTANCE = new SingletonSupplier();
    public final Memoizer provider;

    public SingletonSupplier() {
        Dependencies output = new Dependencies();
        this.provider = new Memoizer(output);
    }

    @Override
    public final Object get() {
        return this.provider.value;
    }
}
