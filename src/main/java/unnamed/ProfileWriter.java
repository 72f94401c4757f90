package unnamed;

/**
 * Writer of extra headers, held by ExtraHeadersHolder.
 */
public interface ProfileWriter {
}
