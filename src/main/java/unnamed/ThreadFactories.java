/*
 * Shares one default thread factory from Executors.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class ThreadFactories {
    public static final ThreadFactory DEFAULT_FACTORY = Executors.defaultThreadFactory();
}
