/*
 * Base that holds a LinkedHashMap, so iteration follows insertion order.
 */
package unnamed;

import java.util.LinkedHashMap;

/**
 * Entries kept in insertion order.
 */
public class MapBase {
    public final LinkedHashMap map = new LinkedHashMap();
}
