package unnamed;

import java.util.Collections;
import java.util.List;

public final class KeyedResource {

    public final List emptyList;

    public final ResourceKey resource;

    public final DataFetcher key;

    /**
     * All three fields are checked for null, and emptyList is always Collections.emptyList().
     */
    public KeyedResource(ResourceKey resource, DataFetcher key) {
        List emptyList = Collections.emptyList();
        ArgumentChecks.checkNotNull(resource, "Argument must not be null");
        this.resource = resource;
        ArgumentChecks.checkNotNull(emptyList, "Argument must not be null");
        this.emptyList = emptyList;
        ArgumentChecks.checkNotNull(key, "Argument must not be null");
        this.key = key;
    }
}
