package unnamed;

import java.util.Collections;
import java.util.List;

public final class Lists {
    /** Immutable list holding only element. */
    public static List singletonList(Object element) {
        return Collections.singletonList(element);
    }
}
