package unnamed;

/**
 * Marks a read-only iterator over a range.
 */
public interface RangeSource {
}
