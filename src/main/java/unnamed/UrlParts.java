package unnamed;

/**
 * The host, port and text form of a URL. A missing port falls back to the
 * default port of the http or https scheme.
 */
public final class UrlParts {
    /**
     * Equality and hashing use only this text, so two parts with the same text are equal even if
     * one port was filled from the default.
     */
    public final String url;
    public final String host;
    public final int port;

    public UrlParts(UrlBuilder builder) {
        String scheme = builder.scheme;
        host = builder.host;
        int port = builder.port;
        // -1 means no port was given. The scheme match is case-sensitive, so "HTTP" or any other
        // scheme leaves -1.
        if (port == -1) {
            if (scheme.equals("http")) {
                port = 80;
            } else if (scheme.equals("https")) {
                port = 443;
            } else {
                port = -1;
            }
        }
        this.port = port;
        this.url = builder.toString();
    }

    /**
     * Returns 0 to 15 for a hex digit in either case, for example 'b' or 'B' gives 11, and -1 for
     * any other char.
     */
    public static int hexDigitValue(char c) {
        if (c >= '0' && c <= '9') return c - '0';
        if (c >= 'a' && c <= 'f') return c - 'a' + 10;
        if (c >= 'A' && c <= 'F') return c - 'A' + 10;
        return -1;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof UrlParts && ((UrlParts) other).url.equals(url);
    }

    @Override
    public final int hashCode() {
        return url.hashCode();
    }

    @Override
    public final String toString() {
        return url;
    }
}
