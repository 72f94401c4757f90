/*
 * Works out hash table sizes.
 */
package unnamed;

public final class Capacities {
    /** Hash capacity that holds expectedSize elements without rehashing at load factor 0.75. */
    public static int capacityFor(int expectedSize) {
        // For example, 2 gives 3, 12 gives 12/0.75+1 = 17, and any size from 2^30 up gives
        // Integer.MAX_VALUE.
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < 1 << 30) {
            return (int) (expectedSize / 0.75F + 1.0F);
        }
        return Integer.MAX_VALUE;
    }
}
