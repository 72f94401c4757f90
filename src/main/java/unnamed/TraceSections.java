package unnamed;

import android.os.Trace;

public final class TraceSections {
    private TraceSections() {
    }

    /** Begins a trace section; Trace.endSection ends it. */
    public static void begin(String name) {
        Trace.beginSection(name);
    }
}
