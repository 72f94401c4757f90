/*
 * Argument error that reports where a lone surrogate char sits and how long the text is.
 */
package unnamed;

/**
 * A surrogate char at index without its partner, in a text of length chars.
 */
public final class UnpairedSurrogateException extends IllegalArgumentException {
    public UnpairedSurrogateException(int index, int length) {
        super("Unpaired surrogate at index " + index + " of " + length);
    }
}
