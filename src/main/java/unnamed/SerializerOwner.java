/*
 * Holds a generated serializer and derives descriptor parts from it lazily. typeProviders wraps a
 * SerializerLazy built with this owner and mode 1; it runs on the first getValue and the result is
 * cached. The field is initialised before the constructor body runs, but the lazy step does not
 * run until later, so generatedSerializer is set by then.
 */
package unnamed;

/**
 * Descriptor of a class whose serializer the compiler generated. Its parts are worked out when
 * first needed (see SerializerLazy).
 */
public final class SerializerOwner {
    /** A serializer that also gives the serializers of the class's children and type parameters. */
    public interface GeneratedSerializer extends ElementSerializer {
        /** Null when there are none. */
        ElementSerializer[] childSerializers();

        /** Null when there are none. */
        ElementSerializer[] typeParametersSerializers();
    }

    /** A value worked out by init on the first getValue(). */
    public static final class LazyValue {
        public final Invoker init;
        public Object value;
        public boolean ready;

        public LazyValue(Invoker init) {
            this.init = init;
        }

        /**
         * The ready flag, not a null check, marks the value as computed, so a null result is
         * cached too and init does not run again.
         */
        public final Object getValue() {
            if (!ready) {
                value = init.invoke();
                ready = true;
            }
            return value;
        }
    }

    public final GeneratedSerializer generatedSerializer;
    /** The descriptors of the type parameters, a TypeProvider[]. */
    public final LazyValue typeProviders = new LazyValue(new SerializerLazy(this, 1));

    public SerializerOwner(GeneratedSerializer generatedSerializer) {
        this.generatedSerializer = generatedSerializer;
    }
}
