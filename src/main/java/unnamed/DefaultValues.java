package unnamed;

/** Shared default values. */
public final class DefaultValues {
    /** Stands for "no value given". */
    public static final Object DEFAULT_VALUE = new Object();
}
