/*
 * Holds a source key and a fetcher, each checked non-null on construction, alongside a list that
 * is always empty.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class KeyedResource {

    public final List emptyList;

    public final ResourceKey sourceKey;

    public final DataFetcher fetcher;

    public KeyedResource(ResourceKey sourceKey, DataFetcher fetcher) {
        // The immutable shared empty list from Collections, so the null check on it cannot fail.
        List emptyList = Collections.emptyList();
        ArgumentChecks.checkNotNull(sourceKey, "Argument must not be null");
        this.sourceKey = sourceKey;
        ArgumentChecks.checkNotNull(emptyList, "Argument must not be null");
        this.emptyList = emptyList;
        ArgumentChecks.checkNotNull(fetcher, "Argument must not be null");
        this.fetcher = fetcher;
    }
}
