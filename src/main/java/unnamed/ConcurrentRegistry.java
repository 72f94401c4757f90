/*
 * Process-wide registry holding a sorted concurrent skip-list map and two concurrent hash maps,
 * all empty when built; the static instance is the shared copy, and the logger is named after the
 * class.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.logging.Logger;

public final class ConcurrentRegistry {
    public static final Logger logger = Logger.getLogger(ConcurrentRegistry.class.getName());
    public static final ConcurrentRegistry instance = new ConcurrentRegistry();
    public final ConcurrentSkipListMap sortedValues;
    public final ConcurrentHashMap values;
    public final ConcurrentHashMap lookup;

    public ConcurrentRegistry() {
        new ConcurrentSkipListMap();
        this.sortedValues = new ConcurrentSkipListMap();
        this.values = new ConcurrentHashMap();
        this.lookup = new ConcurrentHashMap();
        new ConcurrentHashMap();
    }
}
