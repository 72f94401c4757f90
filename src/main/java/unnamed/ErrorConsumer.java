/*
 * Single-method callback that receives any Object value, such as an error.
 */
package unnamed;

/** Takes a value, such as an error. */
public interface ErrorConsumer {
    void accept(Object value);
}
