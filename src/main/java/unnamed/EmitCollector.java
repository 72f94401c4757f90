/*
 * Single callback that takes one value together with a continuation and returns an Object result.
 */
package unnamed;

/**
 * Receives the values of a flow one at a time.
 */
public interface EmitCollector {
    Object emit(Object value, SuspendContinuation continuation);
}
