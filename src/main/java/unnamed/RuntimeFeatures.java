/*
 * Both flags are fixed when the class loads, and both are true only when the sun.misc.Unsafe class
 * is present.
 */
package unnamed;

/**
 * Whether direct memory access (sun.misc.Unsafe) can be used for arrays and for buffers.
 */
public final class RuntimeFeatures {
    public static final boolean unsafeArraysSupported = Platform.hasClass("sun.misc.Unsafe");
    /**
     * The buffer flag always equals the array flag.
     */
    public static final boolean unsafeBuffersSupported = unsafeArraysSupported;
}
