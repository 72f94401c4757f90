/*
 * Keeps a source uri and two options set once in the constructor, and builds named flags with
 * defaults.
 */
package unnamed;

import android.net.Uri;

/**
 * Makes the flags read from uri.
 */
public final class FlagFactory {
    public final Uri uri;
    public final boolean skipGservices;
    public final boolean disableBypass;

    public FlagFactory(Uri uri, boolean skipGservices, boolean disableBypass) {
        this.uri = uri;
        this.skipGservices = skipGservices;
        this.disableBypass = disableBypass;
    }

    /** The flag name with its default value. */
    public final Flag createFlag(String name, boolean defaultValue) {
        // The boolean default is boxed to Boolean when it is passed as Flag's Object parameter.
        return new Flag(name, defaultValue);
    }
}
