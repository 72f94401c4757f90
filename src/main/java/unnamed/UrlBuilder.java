/*
 * Mutable scheme, host and optional port, which toString joins. An unset scheme or host prints as
 * null.
 */
package unnamed;

/**
 * The parts of a URL being built.
 */
public final class UrlBuilder {
    public String scheme;
    public String host;
    /** -1 when no port is given. */
    public int port = -1;

    /** scheme://host, then :port when one is given. */
    @Override
    public final String toString() {
        return scheme + "://" + host + (port != -1 ? ":" + port : "");
    }
}
