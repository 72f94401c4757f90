/*
 * Base for a font load: subclasses fetch through fetchFont, release resources in cleanUp and
 * report to loadCallback. lock guards loadCallback, and a null callback marks a cancelled load.
 */
package unnamed;

import android.content.Context;

/** Loads the emoji font and its metadata (DispatchRunnable tag 11). */
public abstract class EmojiFontLoader {
    public final Object lock = new Object();
    public Context context;
    /** Told of the result; null when the load was cancelled. Read and written under lock. */
    public LoadCallback loadCallback;

    /** Fetches the font file's location. */
    public abstract FontResult fetchFont();

    /** Releases what the load held; runs after success and failure. */
    public abstract void cleanUp();
}
