/*
 * A single-method function from one untyped value to another.
 */
package unnamed;

/** Turns one value into another. */
public interface ReportTransformer {
    Object apply(Object value);
}
