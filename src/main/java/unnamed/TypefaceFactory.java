/*
 * Builds a Typeface from the first font's content Uri through a read-only descriptor. style and
 * any later fonts are ignored.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.os.ParcelFileDescriptor;

import java.io.IOException;

/** Makes typefaces from fetched fonts. */
public final class TypefaceFactory {
    public static final TypefaceFactory instance = new TypefaceFactory();

    /** Returns the typeface of the first font, or null when its file cannot be read. */
    public Typeface createFromFontInfo(Context context, FontResult[] fonts, int style) {
        // try-with-resources closes the descriptor after building. An empty array throws before
        // anything is opened.
        try (ParcelFileDescriptor pfd = context.getContentResolver().openFileDescriptor(fonts[0].location, "r")) {
            // openFileDescriptor may return null, which gives a null typeface.
            return pfd == null ? null : new Typeface.Builder(pfd.getFileDescriptor()).build();
        } catch (IOException e) {
            return null;
        }
    }
}
