/*
 * Orders objects by an integer key from keyExtractor and breaks equal keys by comparing class
 * names.
 */
package unnamed;

import java.util.Comparator;

public final class ClassAwareComparator implements Comparator {
    public final KeyExtractor keyExtractor;

    public ClassAwareComparator(KeyExtractor keyExtractor) {
        this.keyExtractor = keyExtractor;
    }

    @Override // java.util.Comparator
    public final int compare(Object o1, Object o2) {
        // Keys 3 and 5 give -2, so o1 sorts first.
        int compare = keyExtractor.extractKey(o1) - keyExtractor.extractKey(o2);
        return compare != 0 ? compare : o1.getClass().getName().compareTo(o2.getClass().getName());
    }
}
