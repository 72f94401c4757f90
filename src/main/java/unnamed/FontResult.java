package unnamed;

import android.net.Uri;

/** A fetched font. */
public final class FontResult {
    /** Where the font file is. */
    public Uri location;
    /** 0 when the font was found; any other code is a failure. */
    public int resultCode;
}
