package unnamed;

/**
 * Options of one decode or encode.
 */
public final class EncodeOptions {
}
