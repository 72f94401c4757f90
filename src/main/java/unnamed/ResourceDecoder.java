package unnamed;

/**
 * Decodes a source into a resource.
 */
public interface ResourceDecoder {
    /** Whether source can be decoded with options. */
    boolean handles(Object source, EncodeOptions options);

    /** The resource decoded from source at width x height; null when there is none. */
    DecodedResource decode(Object source, int width, int height, EncodeOptions options);
}
