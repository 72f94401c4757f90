package unnamed;

import java.util.HashMap;

/** Start times (uptime millis) of delayed springs, keyed by spring. */
public final class TimeMap extends HashMap<Object, Long> {
}
